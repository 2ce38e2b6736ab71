/*
 * Walks the new-comment screen through three refusals before a comment is accepted: a missing
 * profile, an empty title and an empty content. It then reads the comment back from the API to
 * confirm its title, content and author.
 */
package com.app.farjad.source.goldmarket

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import androidx.appcompat.app.AlertDialog
import com.app.farjad.source.goldmarket.data.repository.AccountRepository
import com.app.farjad.source.goldmarket.feature.account.AccountActivity
import com.app.farjad.source.goldmarket.feature.comments.newComment.AddCommentActivity
import com.app.farjad.source.goldmarket.service.http.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class AddCommentTest : JobTest() {

    /** Complete profile required, empty title / content errors, submit; the product arrives parcelled. */
    @Test
    fun addCommentNeedsProfileAndFields() {
        signIn()
        val product = runBlocking { get<ApiService>().getProductInfo(2).product }
        // Writing the intent into a Parcel and reading it back gives the activity a product that
        // has been through its Parcelable code, not the same object.
        val sent = Parcel.obtain().apply { writeParcelable(Intent(app, AddCommentActivity::class.java).putExtra("data", product), 0); setDataPosition(0) }
        val activity = Robolectric.buildActivity(AddCommentActivity::class.java, sent.readParcelable<Intent>(javaClass.classLoader)).setup().get()
        val b = activity.binding
        b.btnSubmit.performClick()
        // Waits for the incomplete-profile dialog; its negative button is the one that leads to
        // the account screen.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AccountActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // With the profile stored, the next submit gets past the profile check and reaches the
        // field checks.
        runBlocking { get<AccountRepository>().saveProfile("Sara", "Ahmadi", "Bazaar Street 3", "1234567890", "Tehran", "Tehran") }
        b.btnSubmit.performClick()
        waitFor { b.textField.error != null }
        // With both fields empty, only the title field (textField) is flagged; the content field
        // (textField2) is flagged once the title is filled.
        assertNull(b.textField2.error)
        b.edtTitle.setText("Lovely")
        b.btnSubmit.performClick()
        waitFor { b.textField2.error != null }
        b.edtContent.setText("Bright stone, fast delivery.")
        b.btnSubmit.performClick()
        waitFor { activity.isFinishing }
        assertEquals("بازخورد شما ثبت گردید و بعد از بررسی درج خواهد شد.", ShadowToast.getTextOfLatestToast())
        val comment = runBlocking { get<ApiService>().getComments(2).comments.first() }
        // The author is built from the stored first and last names, joined by a space.
        assertEquals(listOf("Lovely", "Bright stone, fast delivery.", "Sara Ahmadi"), listOf(comment.title, comment.content, comment.author))
    }
}
