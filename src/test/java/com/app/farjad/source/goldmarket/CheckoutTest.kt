/*
 * Follows an order from shipping to the result screen. Online payment opens the gateway link, and
 * the gateway's redirect is turned into the deep link that CheckoutActivity handles. A
 * cash-on-delivery order is opened by its id. result builds CheckoutActivity and waits until the
 * amount is shown, the sign that the order has been loaded.
 */
package com.app.farjad.source.goldmarket

import android.content.Intent
import android.net.Uri
import android.view.View
import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.data.repository.OrderRepository
import com.app.farjad.source.goldmarket.feature.checkout.CheckoutActivity
import com.app.farjad.source.goldmarket.feature.order.OrderHistoryActivity
import com.app.farjad.source.goldmarket.feature.shipping.ShippingActivity
import com.app.farjad.source.goldmarket.data.model.PurchaseDetail
import com.app.farjad.source.goldmarket.utils.formatPrice
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CheckoutTest : JobTest() {

    /**
     * Requests the gateway link without following redirects and returns the Location header, the
     * callback URL a browser would be sent to.
     */
    private fun callback(link: String) = OkHttpClient.Builder().followRedirects(false).build()
        .newCall(Request.Builder().url(link).build()).execute().use { it.header("Location")!! }

    private fun result(intent: Intent): CheckoutActivity {
        val activity = Robolectric.buildActivity(CheckoutActivity::class.java, intent).setup().get()
        waitFor { activity.binding.txtAmount.text.isNotEmpty() }
        return activity
    }

    /** Online payment hands the link to a custom tab; its callback shows unpaid, then paid once the gateway marks it; a cash-on-delivery id shows the order. */
    @Test
    fun paymentCallbackAndCashOnDeliveryResult() {
        signIn()
        runBlocking { get<CartRepository>().addItemCart(2) }
        val shipping = Robolectric.buildActivity(ShippingActivity::class.java, Intent(app, ShippingActivity::class.java)
            .putExtra("data", PurchaseDetail(43200000, 50000, 43250000))).setup().get()
        shipping.binding.onlinePaymentBtn.performClick()
        waitFor { shadowOf(shipping).peekNextStartedActivity() != null }
        val tab = shadowOf(shipping).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, tab.action)
        val link = tab.dataString!!
        assertTrue(shipping.isFinishing)
        // The order exists on the server before payment and is still unpaid.
        assertEquals("UNPAID", server.orders.single().order["state"].asString)
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(callback(link))).addCategory(Intent.CATEGORY_BROWSABLE)
        // CATEGORY_BROWSABLE mimics a browser opening the link; the manifest must route it to
        // CheckoutActivity.
        assertEquals(CheckoutActivity::class.java.name, app.packageManager.resolveActivity(back, 0)!!.activityInfo.name)

        val unpaid = result(back)
        assertEquals("1", unpaid.binding.txtPidOrder.text.toString())
        // The amount shown is the payable sum: 43,200,000 + 50,000 shipping.
        assertEquals(formatPrice(43250000).toString(), unpaid.binding.txtAmount.text.toString())
        assertEquals(R.drawable.error_state, shadowOf(unpaid.binding.imgResultOrder.drawable).createdFromResId)

        server.markPaid(1)
        // The callback is fetched again after markPaid, and a new CheckoutActivity must show the
        // paid state.
        val paid = result(Intent(Intent.ACTION_VIEW, Uri.parse(callback(link))))
        val transaction = server.orders.single().order["transaction"].asJsonObject
        assertEquals(transaction["pid"].asString, paid.binding.txtPidOrder.text.toString())
        assertEquals(transaction["transaction_code"].asString, paid.binding.txtTransactionCode.text.toString())
        assertEquals(R.drawable.success_state, shadowOf(paid.binding.imgResultOrder.drawable).createdFromResId)
        // A paid order empties the cart; the count is a sticky event, so screens started later can
        // still read it.
        assertEquals(0, EventBus.getDefault().getStickyEvent(CartItemCount::class.java).count)

        runBlocking {
            get<CartRepository>().addItemCart(1)
            // Creates the second order directly through OrderRepository, so the result screen is
            // reached by id alone.
            get<OrderRepository>().submitOrder(true, "DELIVERY", null, null, null, null, null, null, null, false, null, null, null)
        }
        val cod = result(Intent(app, CheckoutActivity::class.java).putExtra("Id", 2))
        assertEquals("2", cod.binding.txtPidOrder.text.toString())
        assertEquals(View.GONE, cod.binding.txtTransactionCode.visibility)
        // 12,500,000 for product 1 plus 50,000 shipping gives 12,550,000; without online payment
        // no transaction code is shown.
        assertEquals(formatPrice(12550000).toString(), cod.binding.txtAmount.text.toString())
        cod.binding.btnGoToOrderHistory.performClick()
        assertEquals(OrderHistoryActivity::class.java.name, shadowOf(cod).nextStartedActivity.component!!.className)
        assertTrue(cod.isFinishing)
    }
}
