/*
 * Signs in, saves a profile and opens MainActivity's profile tab. It checks the displayed name and
 * phone, then clicks each entry button and compares the started screen. Last, it drives the exit
 * dialog through a local helper: the positive button leaves the session alone, and the negative
 * button clears the token and starts AuthActivity on a cleared task.
 */
package com.app.farjad.source.goldmarket

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.data.repository.AccountRepository
import com.app.farjad.source.goldmarket.feature.account.AccountActivity
import com.app.farjad.source.goldmarket.feature.auth.AuthActivity
import com.app.farjad.source.goldmarket.feature.favorites.FavoriteActivity
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import com.app.farjad.source.goldmarket.feature.main.aboutUs.AboutUsActivity
import com.app.farjad.source.goldmarket.feature.order.OrderHistoryActivity
import com.app.farjad.source.goldmarket.feature.requests.RequestActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The profile tab shows name and phone, opens its entries, and logs out after confirming. */
class ProfileTest : JobTest() {

    @Test
    fun profileTab() {
        signIn()
        runBlocking { get<AccountRepository>().saveProfile("Sara", "Ahmadi", "Bazaar Street 12", "1234567890", "Qom", "Qom") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The profile views exist only after the tab is selected, so the wait uses findViewById
        // with null checks instead of requireViewById.
        main.binding.bottomNavigation.selectedItemId = R.id.menu_profile
        waitFor { main.findViewById<TextView>(R.id.txtProfileName)?.text?.toString() == "Sara Ahmadi" }
        assertEquals("09123456789", main.requireViewById<TextView>(R.id.txtPhoneNumber).text.toString())
        val shadow = shadowOf(main)
        // nextStartedActivity pops each intent, so each check sees only the start made by its own
        // click.
        mapOf(R.id.btnAccount to AccountActivity::class.java, R.id.btnOrderHistory to OrderHistoryActivity::class.java,
            R.id.btnFavorites to FavoriteActivity::class.java, R.id.btnSendRequest to RequestActivity::class.java,
            R.id.btnAboutUs to AboutUsActivity::class.java).forEach { (id, screen) ->
            main.requireViewById<View>(id).performClick()
            assertEquals(screen.name, shadow.nextStartedActivity.component!!.className)
        }
        // Opens the exit dialog afresh on each call, presses the given button and idles the main
        // looper so that the button's effect has run.
        val exit = { button: Int ->
            main.requireViewById<View>(R.id.btnExit).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The positive button must neither start a screen nor clear the token.
        exit(DialogInterface.BUTTON_POSITIVE)
        assertNull(shadow.nextStartedActivity)
        assertTrue(get<Prefs>().getToken() != "none")
        // The negative button is the one that logs out: the token becomes "none" and the login
        // screen replaces the task.
        exit(DialogInterface.BUTTON_NEGATIVE)
        val login = shadow.nextStartedActivity
        assertEquals(AuthActivity::class.java.name, login.component!!.className)
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("none", get<Prefs>().getToken())
    }
}
