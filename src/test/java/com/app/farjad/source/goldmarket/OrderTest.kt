/*
 * Sets up a signed-in user with a saved profile and places two orders through CartRepository and
 * OrderRepository, one of which the server marks as paid. It then drives OrderHistoryActivity and
 * OrderDetailActivity against those orders, and finally checks an unknown order id and a rejected
 * token.
 */
package com.app.farjad.source.goldmarket

import android.content.Intent
import android.view.View
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.data.repository.AccountRepository
import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.data.repository.OrderRepository
import com.app.farjad.source.goldmarket.feature.order.OrderHistoryActivity
import com.app.farjad.source.goldmarket.feature.order.orderDetail.OrderDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Order history lists the user's orders, or stops loading when it can't; a tap opens the order's detail with its items. */
class OrderTest : JobTest() {

    /**
     * Adds each product id to the cart and then submits an order with the given payment method and
     * the send time "9-12". Returns the server's orderId; `!!` fails the test if the body or the
     * id is null.
     */
    private fun order(method: String, vararg products: Int) = runBlocking {
        products.forEach { get<CartRepository>().addItemCart(it) }
        get<OrderRepository>().submitOrder(true, method, null, null, null, null, null, null, "9-12", false, null, null, null).body()!!.orderId!!
    }

    @Test
    fun historyAndDetail() {
        signIn()
        runBlocking { get<AccountRepository>().saveProfile("Sara", "Ahmadi", "Bazaar Street 12", "1234567890", "Qom", "Qom") }
        order("DELIVERY", 1, 3)
        // The second order holds products 2, 5 and 7, which is why its detail is expected to list
        // 3 items.
        val paid = order("ONLINE", 2, 5, 7)
        server.markPaid(paid)
        val history = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        val list = history.binding.rclOrders
        waitFor { list.childCount == 2 }
        assertEquals(View.GONE, history.binding.prgOrderList.visibility)
        // The top row is expected to be the paid order, the second one submitted.
        list.getChildAt(0).performClick()
        val intent = shadowOf(history).nextStartedActivity
        assertEquals(paid, intent.getIntExtra("Id", 0))
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        waitFor { detail.binding.rclOrderItems.adapter?.itemCount == 3 }
        assertEquals(paid.toString(), detail.binding.txtIdentityOrder.text.toString())
        // The transaction id is expected to be "P" followed by the order id, as the server reports
        // it.
        assertEquals("P$paid", detail.binding.txtIdentityTransaction.text.toString())
        assertEquals("9-12", detail.binding.txtSendTimeOrder.text.toString())
        assertTrue(detail.binding.txtReceiverNameOrder.text.startsWith("Sara Ahmadi"))
        // 99 is not one of the submitted orders, so the detail screen is expected to close itself.
        val missing = Robolectric.buildActivity(OrderDetailActivity::class.java,
            Intent(app, OrderDetailActivity::class.java).putExtra("Id", 99)).setup().get()
        waitFor { missing.isFinishing }
        // Overwriting the saved token with "stale" makes the history request fail; the screen must
        // still hide its progress bar instead of loading forever.
        Prefs(app).saveToken("stale")
        val failed = Robolectric.buildActivity(OrderHistoryActivity::class.java).setup().get()
        waitFor { failed.binding.prgOrderList.visibility == View.GONE }
    }
}
