/*
 * Signs in, puts products 1 and 2 in the cart and opens ShippingActivity with a PurchaseDetail and
 * the user's address. The tests then fill the receiver form, apply discount codes, hand the map
 * sheet over to location services and submit. The server's recorded orders show what was sent.
 * Validation is checked field by field, and calculateDiscount is checked directly with worked
 * amounts.
 */
package com.app.farjad.source.goldmarket

import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import com.app.farjad.source.goldmarket.data.model.PurchaseDetail
import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.feature.checkout.CheckoutActivity
import com.app.farjad.source.goldmarket.feature.shipping.BottomSheetMap
import com.app.farjad.source.goldmarket.feature.shipping.ShippingActivity
import com.app.farjad.source.goldmarket.utils.calculateDiscount
import com.app.farjad.source.goldmarket.utils.formatPrice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class ShippingTest : JobTest() {

    /**
     * Shared setup for both form tests. The third PurchaseDetail value, 55750000, is the first two
     * added together (55700000 + 50000) and is the payable amount expected on screen.
     */
    private fun open(): ShippingActivity {
        signIn()
        runBlocking { listOf(1, 2).forEach { get<CartRepository>().addItemCart(it) } }
        val intent = Intent(app, ShippingActivity::class.java)
            .putExtra("data", PurchaseDetail(55700000, 50000, 55750000)).putExtra("user_address", "Kashan-Street 5")
        return Robolectric.buildActivity(ShippingActivity::class.java, intent).setup().get()
    }

    /** Receiver form with a bad phone, send time, a wrong then a good discount code, the map sheet handing over to fused location, cash on delivery. */
    @Test
    fun receiverFormDiscountMapAndCashOnDelivery() {
        val activity = open()
        val b = activity.binding
        assertEquals(formatPrice(55750000).toString(), b.payablePriceText.text.toString())
        assertEquals("Kashan-Street 5", b.txtAddressUser.text.toString())

        // Ticking this box reveals the form for a receiver other than the user.
        b.chkUserAddress.performClick()
        assertEquals(View.VISIBLE, b.layoutReceiverInformation.visibility)
        b.edtName.setText("Ali Rezaei")
        // The 7-digit phone "0912345" must be rejected while the name passes.
        b.edtPhone.setText("0912345")
        b.edtAddress.setText("Bazaar Street 12")
        b.edtPostalCode.setText("8715611111")
        b.deliveryBtn.performClick()
        assertNull(b.textFieldName.error)
        assertNotNull(b.textFieldPhone.error)
        b.edtPhone.setText("09351234567")

        b.chkSendTime.performClick()
        b.chkDiscount.performClick()
        b.edtDiscount.setText("NOPE")
        b.btnCheckDiscount.performClick()
        // The code is checked with the server, so the error appears only after its answer arrives.
        waitFor { b.textFieldDiscount.error != null }
        b.edtDiscount.setText("GOLD10")
        b.btnCheckDiscount.performClick()
        waitFor { b.textFieldDiscount.error == null }
        // 10% off 55750000 is 5575000, leaving 50175000 as the expected payable amount.
        val discounted = calculateDiscount(55750000.0, 10.0)
        assertEquals(formatPrice(discounted).toString(), b.payablePriceText.text.toString())

        val city = b.spinnerCity.editText as AutoCompleteTextView
        // Passing false to setText keeps the dropdown's filter from running, so the list does not
        // pop up while city 1 is chosen.
        city.setText(city.adapter.getItem(1).toString(), false)
        b.btnOpenMap.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is BottomSheetMap } }
        val sheet = activity.supportFragmentManager.fragments.first { it is BottomSheetMap }.requireView()
        sheet.findViewById<View>(R.id.btnCurrentLocation)!!.performClick()
        // The test observes the hand-over to fused location only through a log under tag "TAG"
        // that names LocationServices.API.
        waitFor { ShadowLog.getLogsForTag("TAG").any { it.msg.contains("LocationServices.API") } }
        sheet.findViewById<View>(R.id.submitLocation)!!.performClick()
        // No location fix arrives in the test, so submitting the sheet leaves location null.
        assertNull(activity.location)

        b.deliveryBtn.performClick()
        // Submitting the order is asynchronous, so the test waits until a start has been queued
        // before reading it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CheckoutActivity::class.java.name, next.component!!.className)
        // single() fails the test unless exactly one order reached the server.
        val order = server.orders.single().order
        assertEquals(order["id"].asInt, next.extras!!.get("Id"))
        assertEquals(discounted.toString(), order["amount"].asString)
        // The send time is expected to be the first day's radio label and the first time's radio
        // label joined by a space.
        assertEquals(listOf("Ali Rezaei", "09351234567", city.text.toString(), b.radioFirstDay.text.toString() + " " + b.radioFirstTime.text),
            listOf("receiver_name", "phone_number", "city", "send_time").map { order[it].asString })
        assertTrue(activity.isFinishing)
    }

    /** Rule: the receiver form stops at its first empty field (name, address, postal code) and sends nothing. */
    @Test
    fun receiverFormFieldErrors() {
        val b = open().binding
        b.chkUserAddress.performClick()
        // The online-payment button runs the same checks and stops at the first empty field, so
        // the address has no error yet.
        b.onlinePaymentBtn.performClick()
        assertNotNull(b.textFieldName.error)
        assertNull(b.textFieldAddress.error)
        b.edtName.setText("Ali Rezaei")
        b.edtPhone.setText("09351234567")
        b.onlinePaymentBtn.performClick()
        assertNotNull(b.textFieldAddress.error)
        assertNull(b.textFieldPostalCode.error)
        b.edtAddress.setText("Bazaar Street 12")
        b.onlinePaymentBtn.performClick()
        assertNotNull(b.textFieldPostalCode.error)
        // The phone was valid, so only the postal code is flagged.
        assertNull(b.textFieldPhone.error)
        // A single idle pass lets any queued request run before the test checks that no order was
        // sent.
        waitFor { true }
        assertTrue(server.orders.isEmpty())
    }

    /** Rule: calculateDiscount takes the percent off and drops only a real fraction. */
    @Test
    fun calculateDiscountRule() {
        // 10% off 250000 leaves 225000.
        assertEquals(225000, calculateDiscount(250000.0, 10.0))
        // 7% off 100 leaves 93; the result must not lose a whole unit to floating-point error.
        assertEquals(93, calculateDiscount(100.0, 7.0))
        assertEquals(25087500, calculateDiscount(55750000.0, 55.0))
        // 10% off 101 is 90.9, which is truncated to 90, not rounded to 91.
        assertEquals(90, calculateDiscount(101.0, 10.0))
    }
}
