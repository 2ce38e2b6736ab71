package com.app.farjad.source.goldmarket

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

/** Job 1: App starts with every definition of its module, and the launcher opens on home. */
class StartTest : JobTest() {

    @Test
    fun startsOnHomeWithFourTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = ArrayList<String>()
        waitFor { texts.clear(); collect(activity.window.decorView, texts); texts.any { it.contains("Gold") } }
        println("First screen shows: $texts")
        assertEquals(4, activity.binding.bottomNavigation.menu.size())
        assertTrue(texts.isNotEmpty())
    }

    private fun collect(view: View, into: MutableList<String>) {
        if (view is TextView && view.isShown && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), into)
    }
}
