/*
 * Robolectric tests of the cart tab in MainActivity. openCart signs in, adds products through
 * CartRepository with one call per id, so a repeated id raises that item's count, and then selects
 * the cart tab. Rows and the summary are read by view id, and prices are compared as formatPrice
 * renders them. The expected totals imply product 1 (Gold Ring) costs 12,500,000 and product 2
 * costs 43,200,000, with 50,000 shipping.
 */
package com.app.farjad.source.goldmarket

import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.Discount
import com.app.farjad.source.goldmarket.data.model.PurchaseDetail
import com.app.farjad.source.goldmarket.data.repository.AccountRepository
import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.feature.account.AccountActivity
import com.app.farjad.source.goldmarket.feature.main.cart.CartItemAdapter
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import com.app.farjad.source.goldmarket.feature.shipping.ShippingActivity
import com.app.farjad.source.goldmarket.utils.formatPrice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * A very tall screen lets the RecyclerView lay out every row at once; otherwise childCount and
 * getChildAt would miss rows past the bottom edge.
 */
@Config(qualifiers = "h2000dp")
class CartTest : JobTest() {

    private fun openCart(vararg productIds: Int): MainActivity {
        signIn()
        runBlocking { productIds.forEach { get<CartRepository>().addItemCart(it) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.bottomNavigation.selectedItemId = R.id.menu_cart
        return main
    }

    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.rclCartList)!!
    private fun MainActivity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    private fun View.click(id: Int) = findViewById<View>(id)!!.performClick()
    /**
     * Turns a raw number into the app's formatted text, so the tests do not depend on
     * formatPrice's grouping or digits.
     */
    private fun price(n: Int) = formatPrice(n).toString()

    /** The cart lists its items and summary; pay asks for a complete profile, then opens shipping. */
    @Test
    fun cartListsItemsAndPaysToShipping() {
        val main = openCart(1, 2)
        waitFor { main.rows().childCount == 3 }
        val rows = main.rows()
        assertEquals("Gold Ring", rows.getChildAt(0).text(R.id.txtProductName))
        assertEquals(price(43200000), rows.getChildAt(1).text(R.id.txtProductPrice))
        assertEquals("48000000", rows.getChildAt(1).text(R.id.txtPreviosPrice))
        assertEquals(price(55700000), main.text(R.id.totalPriceText))
        assertEquals(price(50000), main.text(R.id.shippingPriceText))
        // 12,500,000 + 43,200,000 = 55,700,000 for the items, plus 50,000 shipping gives
        // 55,750,000 payable.
        assertEquals(price(55750000), main.text(R.id.payablePriceText))

        main.binding.root.click(R.id.btnPay)
        // Negative on the incomplete-profile dialog leads to the account screen instead of
        // shipping.
        waitFor { ShadowDialog.getLatestDialog() != null }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(AccountActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        runBlocking { get<AccountRepository>().saveProfile("Sara", "Ahmadi", "Street 5", "1234567890", "Kashan", "Isfahan") }
        main.binding.root.click(R.id.btnPay)
        waitFor { shadowOf(main).peekNextStartedActivity() != null }
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ShippingActivity::class.java.name, intent.component!!.className)
        // PurchaseDetail holds total, shipping and payable, the same three values as the summary
        // above.
        assertEquals(PurchaseDetail(55700000, 50000, 55750000), intent.getParcelableExtra<PurchaseDetail>("data"))
        // The address extra joins the fifth saveProfile argument, Kashan, and the street address
        // with a hyphen.
        assertEquals("Kashan-Street 5", intent.getStringExtra("user_address"))
    }

    /** The cart badge and the summary after a change: the badge starts at the server's count; increase, decrease and remove update it, the summary and the empty state. */
    @Test
    fun changesUpdateSummaryAndBadge() {
        // Product 2 twice and product 1 once; the totals below imply row 0 is product 2 with count
        // 2 and row 1 is product 1 with count 1, 98,900,000 in all.
        val main = openCart(2, 2, 1)
        val badge = { main.binding.bottomNavigation.getBadge(R.id.menu_cart) }
        waitFor { main.rows().childCount == 3 }
        // The badge starts at three, one for each addItemCart call.
        assertEquals(3, badge()!!.number)

        main.rows().getChildAt(1).click(R.id.btnIncreaseCart)
        // Row 1 goes to 2 × 12,500,000 = 25,000,000; with 86,400,000 from row 0 the total is
        // 111,400,000, and payable adds the 50,000 shipping.
        waitFor { main.text(R.id.totalPriceText) == price(111400000) }
        assertEquals(price(111450000), main.text(R.id.payablePriceText))
        assertEquals("2", main.rows().getChildAt(1).text(R.id.txtCartItemCount))
        assertEquals(4, badge()!!.number)

        main.rows().getChildAt(0).click(R.id.btnDecreaseCart)
        // Row 0 drops to one product 2: 43,200,000 + 25,000,000 = 68,200,000.
        waitFor { main.text(R.id.totalPriceText) == price(68200000) }
        assertEquals("1", main.rows().getChildAt(0).text(R.id.txtCartItemCount))
        main.rows().getChildAt(0).click(R.id.btnDecreaseCart)
        // At zero the row leaves the list, leaving 25,000,000 and two children; the badge falls
        // from 4 to 2.
        waitFor { main.text(R.id.totalPriceText) == price(25000000) && main.rows().childCount == 2 }
        assertEquals("Gold Ring", main.rows().getChildAt(0).text(R.id.txtProductName))
        assertEquals(View.VISIBLE, main.rows().getChildAt(0).findViewById<View>(R.id.btnIncreaseCart)!!.visibility)
        assertEquals(2, badge()!!.number)
        main.rows().getChildAt(0).click(R.id.btnDecreaseCart)
        waitFor { main.text(R.id.totalPriceText) == price(12500000) }
        main.rows().getChildAt(0).click(R.id.btnDecreaseCart)
        waitFor { main.findViewById<View>(R.id.emptyCartLayout)!!.isShown }
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnPay)!!.visibility)
        assertFalse(badge()!!.isVisible)
    }

    /** Rule: a row redraws whole: after a failed change (the item left the cart elsewhere), after a pending change, and recycled to a sale. */
    @Test
    fun rowsRedrawWhole() {
        val main = openCart(1, 2)
        waitFor { main.rows().childCount == 3 }
        val first = { main.rows().findViewHolderForAdapterPosition(0)!! }
        // Removes product 1 through the repository, outside the screen, so the next decrease on
        // its row fails.
        runBlocking { get<CartRepository>().removeItemCart(1) }
        first().itemView.click(R.id.btnDecreaseCart)
        // After the failed change the progress bar must be gone and the count shown again.
        waitFor { first().itemView.findViewById<View>(R.id.prgCountCart)!!.visibility == View.GONE }
        assertEquals(View.VISIBLE, first().itemView.findViewById<View>(R.id.txtCartItemCount)!!.visibility)
        // Setting and then clearing the item's pending flag, rebinding the same holder each time,
        // checks that clearing the flag brings the buttons back and does not only hide the
        // progress bar.
        val item = (main.rows().adapter as CartItemAdapter).cartItems[0]
        val row = first()
        item.changeCountProgressBarIsVisible = true
        rebind(main.rows(), row, 0)
        item.changeCountProgressBarIsVisible = false
        rebind(main.rows(), row, 0)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.btnIncreaseCart)!!.visibility)
        // Binding the holder to position 1, product 2 with its previous price of 48,000,000, must
        // show the sale amount view.
        rebind(main.rows(), row, 1)
        assertEquals(View.VISIBLE, row.itemView.findViewById<View>(R.id.txt_sale_amount)!!.visibility)
    }

    /** Rule: PurchaseDetail and Discount come back whole from a Parcel, as they travel between screens. */
    @Test
    fun parcelRoundTrips() {
        // Each value goes through the same write, rewind and read cycle; setDataPosition(0)
        // rewinds the parcel before reading.
        for (value in listOf(PurchaseDetail(55700000, 50000, 55750000), Discount(2, 25))) {
            val parcel = Parcel.obtain()
            parcel.writeParcelable(value, 0)
            parcel.setDataPosition(0)
            assertEquals(value, parcel.readParcelable(javaClass.classLoader))
            parcel.recycle()
        }
    }
}
