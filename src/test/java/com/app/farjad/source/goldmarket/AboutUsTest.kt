/*
 * Clicks each link button in turn and collects the intent it starts, then checks those intents and
 * the back button.
 */
package com.app.farjad.source.goldmarket

import android.content.Intent
import com.app.farjad.source.goldmarket.feature.main.aboutUs.AboutUsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** About us hands its two links to a browser (ACTION_VIEW) and goes back. */
class AboutUsTest : JobTest() {

    @Test
    fun linksAndBack() {
        val activity = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        val links = listOf(activity.binding.btnGoToVoSite, activity.binding.btnGotoLanding).map {
            // nextStartedActivity removes the intent it returns, so each click's intent is read
            // right after that click.
            it.performClick()
            shadowOf(activity).nextStartedActivity
        }
        links.forEach { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https", it.data!!.scheme) }
        // Different data shows the two buttons do not open the same address.
        assertNotEquals(links[0].data, links[1].data)
        activity.binding.btnBack.performClick()
        assertTrue(activity.isFinishing)
    }
}
