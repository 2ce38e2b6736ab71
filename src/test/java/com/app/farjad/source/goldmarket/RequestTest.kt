/*
 * Signs in without a profile and submits a request from RequestActivity. The screen must first
 * ask, by dialog, for the profile to be completed, and that dialog's negative button must open
 * AccountActivity without anything being sent. Once a profile has been saved, the same activity's
 * submit must send the request, toast and finish. The server then records exactly one pair of
 * phone number and content.
 */
package com.app.farjad.source.goldmarket

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.app.farjad.source.goldmarket.data.repository.AccountRepository
import com.app.farjad.source.goldmarket.feature.account.AccountActivity
import com.app.farjad.source.goldmarket.feature.requests.RequestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A support request asks for a complete profile first, then is sent. */
class RequestTest : JobTest() {

    @Test
    fun asksForProfileThenSends() {
        signIn()
        val activity = Robolectric.buildActivity(RequestActivity::class.java).setup().get()
        activity.binding.edtContent.setText("Where is my ring?")
        activity.binding.btnSubmit.performClick()
        // After sign-in alone the profile is incomplete, so the dialog appears instead of a
        // request being sent.
        waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // server.requests holds each received request; it must still be empty here.
        assertTrue(server.requests.isEmpty())
        runBlocking { get<AccountRepository>().saveProfile("Sara", "Ahmadi", "Bazaar Street 12", "1234567890", "Qom", "Qom") }
        // The same activity is reused, so its second submit must read the profile saved just
        // before.
        activity.binding.btnSubmit.performClick()
        waitFor { activity.isFinishing }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("09123456789" to "Where is my ring?"), server.requests)
    }
}
