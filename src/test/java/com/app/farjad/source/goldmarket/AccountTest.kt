/*
 * Drives the account screen against a profile stored through AccountRepository beforehand, then
 * checks field validation and that a save reaches ProfileRepository.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.AccountRepository
import com.app.farjad.source.goldmarket.data.repository.ProfileRepository
import com.app.farjad.source.goldmarket.feature.account.AccountActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** The account screen loads the profile, marks an empty field, and saves, keeping the saved city. */
class AccountTest : JobTest() {

    @Test
    fun loadsChecksAndSaves() {
        signIn()
        // Saved before the activity is built, so the screen's asynchronous load finds these
        // values.
        runBlocking { get<AccountRepository>().saveProfile("Sara", "Ahmadi", "Bazaar Street 12", "1234567890", "Qom", "Qom") }
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val b = activity.binding
        // The fields fill asynchronously; the other assertions run only once the first name has
        // arrived.
        waitFor { b.edtFirstName.text.toString() == "Sara" }
        assertEquals("Ahmadi", b.edtLastName.text.toString())
        assertEquals("1234567890", b.edtPostalCode.text.toString())
        assertEquals("Qom", b.spinnerCity.editText!!.text.toString())
        // Clearing only the last name must put an error on its field and none on the first-name
        // field.
        b.edtLastName.setText("")
        b.btnSubmit.performClick()
        assertNotNull(b.textFieldLastName.error)
        assertNull(b.textFieldFirstName.error)
        b.edtLastName.setText("Karimi")
        b.btnSubmit.performClick()
        waitFor { activity.isFinishing }
        assertNotNull(ShadowToast.getTextOfLatestToast())
        val saved = runBlocking { get<ProfileRepository>().getProfile() }
        assertEquals("Karimi", saved.lastName)
        // The city was not edited on screen, so it must come back as it was first saved.
        assertEquals("Qom", saved.city)
    }
}
