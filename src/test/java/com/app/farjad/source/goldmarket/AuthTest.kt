/*
 * Robolectric tests of sign-in. They cover phone entry on the login fragment, code entry on the
 * verify fragment, the SMS user-consent round trip through Play services, and the resend
 * countdown. Helpers bind views from the fragments already in the fragment manager. smsReceivers
 * counts receivers registered for SMS_RETRIEVED_ACTION, so the tests can check it is registered
 * once and removed on destroy. server.smsCode reads the code issued for a number, or null.
 */
package com.app.farjad.source.goldmarket

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.databinding.FragmentLoginBinding
import com.app.farjad.source.goldmarket.databinding.FragmentVerifyBinding
import com.app.farjad.source.goldmarket.feature.auth.AuthActivity
import com.app.farjad.source.goldmarket.feature.auth.VerifyFragment
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import com.app.farjad.source.goldmarket.utils.isPhoneNumber
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class AuthTest : JobTest() {

    private val phone = "09121112233"
    private val looper get() = shadowOf(Looper.getMainLooper())

    /**
     * The login fragment is the first fragment at start; its existing view is bound, not inflated
     * anew.
     */
    private fun loginViews(activity: AuthActivity) =
        FragmentLoginBinding.bind(activity.supportFragmentManager.fragments.first().requireView())

    /**
     * Submits the valid number and returns the verify fragment's views; single() fails if more
     * than one verify fragment was added.
     */
    private fun openVerify(activity: AuthActivity): FragmentVerifyBinding {
        with(loginViews(activity)) { edtPhoneNumber.setText(phone); btnSubmitLogin.performClick() }
        waitFor { activity.supportFragmentManager.fragments.any { it is VerifyFragment } }
        return FragmentVerifyBinding.bind(activity.supportFragmentManager.fragments.filterIsInstance<VerifyFragment>().single().requireView())
    }

    private fun smsReceivers() = shadowOf(app).registeredReceivers.count { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }

    /** Login and isPhoneNumber: a bad number is refused on the screen, a good one requests a code and opens verify, which stays on a rotation. */
    @Test
    fun loginChecksPhoneAndOpensVerify() {
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val activity = controller.get()
        val views = loginViews(activity)
        views.edtPhoneNumber.setText("0912345")
        views.btnSubmitLogin.performClick()
        looper.idle()
        assertEquals("شماره تلفن صحیح نمی باشد", ShadowToast.getTextOfLatestToast())
        // No code was issued, so the number is refused before any request.
        assertNull(server.smsCode("0912345"))
        views.txtTerms.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        assertTrue(openVerify(activity).textVerify.text.contains(phone))
        assertNotNull(server.smsCode(phone))
        // Accepted: leading 0, a +98 prefix, or ten bare digits starting with 9. Rejected: empty,
        // the wrong prefix, an extra digit, a letter, and +98 followed by 0.
        assertTrue(listOf("09123456789", "+989123456789", "9123456789").all { it.isPhoneNumber() })
        assertFalse(listOf("", "08123456789", "091234567890", "0912345678a", "+9809123456789").any { it.isPhoneNumber() })
        // recreate stands in for a rotation; the verify fragment must be restored, not replaced by
        // login.
        controller.recreate()
        assertTrue(controller.get().supportFragmentManager.fragments.any { it is VerifyFragment })
    }

    /** Wrong code (401) message, SMS consent handed to Play services and back, auto-verify, token, main screen. */
    @Test
    fun verifyWrongCodeThenCodeFromSmsConsent() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // A code other than the issued one must show the wrong-code toast and store no token.
        openVerify(activity).codePinView.setText("00000")
        waitFor { ShadowToast.getTextOfLatestToast() == "کد وارد شده صحیح نمی باشد" }
        assertEquals("none", Prefs(app).getToken())
        assertEquals(1, smsReceivers())
        // The receiver demands SEND_PERMISSION, so only a sender holding it can deliver; the
        // test's broadcast passes that permission.
        assertEquals(SmsRetriever.SEND_PERMISSION, shadowOf(app).registeredReceivers.single { it.intentFilter.hasAction(SmsRetriever.SMS_RETRIEVED_ACTION) }.broadcastPermission)
        // Waits for the Play services client to log a call to the phone-auth API before the
        // broadcast is sent.
        waitFor { ShadowLog.getLogsForTag("GoogleApiManager").any { "auth-api-phone" in it.msg } }
        activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, Intent("com.google.android.gms.auth.api.phone.USER_CONSENT")), SmsRetriever.SEND_PERMISSION)
        looper.idle()
        // The receiver must launch the consent intent carried in the broadcast with
        // startActivityForResult.
        val consent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals("com.google.android.gms.auth.api.phone.USER_CONSENT", consent.action)
        // The SMS text surrounds the issued code with other words, so the screen must pull the
        // code out of the message.
        shadowOf(activity).receiveResult(consent, Activity.RESULT_OK,
            Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code: ${server.smsCode(phone)} Gold Market"))
        waitFor { activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Any value other than "none" shows that a token was stored.
        assertTrue(Prefs(app).getToken() != "none")
    }

    /** The resend countdown keeps running while the user reads the SMS elsewhere, then resend sends a new code. */
    @Test
    fun resendAfterCountdownAcrossLeavingTheApp() {
        val controller = Robolectric.buildActivity(AuthActivity::class.java).setup()
        val resend = openVerify(controller.get()).btnResendCode
        looper.idleFor(Duration.ofSeconds(5))
        // The countdown text is the number of seconds left; five seconds in, it reads 54.
        assertEquals("54", resend.text.toString())
        // The stop and restart cycle must neither pause the timer nor register the SMS receiver a
        // second time, hence the count of one after restart.
        controller.pause().stop()
        looper.idleFor(Duration.ofSeconds(10))
        controller.restart().start().resume()
        assertEquals(1, smsReceivers())
        // By now 5 + 10 + 50 = 65 seconds have passed. Had the timer paused while stopped, only 55
        // would count and 54 − 50 = 4 seconds would remain, so the button would still be disabled.
        looper.idleFor(Duration.ofSeconds(50))
        assertTrue(resend.isEnabled)
        resend.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "کد با موفقیت ارسال شد" }
        assertFalse(resend.isEnabled)
        controller.pause().stop().destroy()
        // Destroy must unregister the receiver.
        assertEquals(0, smsReceivers())
    }
}
