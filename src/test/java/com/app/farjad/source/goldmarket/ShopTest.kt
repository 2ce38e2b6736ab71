/*
 * These are Robolectric tests for the shop screen and for parcelling ShopEntity. The first test
 * starts ShopActivity with a String shop id and waits for its product list to hold four rows. It
 * then checks the header texts, the row names and a sale label, rebinds one row, and taps another
 * to check which product intent is started. The second test round-trips two ShopEntity values
 * through a Parcel.
 */
package com.app.farjad.source.goldmarket

import android.content.Intent
import android.os.Parcel
import android.view.View
import com.app.farjad.source.goldmarket.data.model.ShopEntity
import com.app.farjad.source.goldmarket.databinding.ProductItemLargeLayoutBinding
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import com.app.farjad.source.goldmarket.feature.shop.ShopActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

class ShopTest : JobTest() {

    /** The shop header and its products, a row recycled to a sale; a tap opens the product. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun shopShowsHeaderAndProducts() {
        // The shop id is passed as a String extra "Id", while the product intent checked below
        // carries an Int "Id". setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(ShopActivity::class.java, Intent(app, ShopActivity::class.java).putExtra("Id", "1")).setup().get()
        val b = activity.binding
        // Four children exist only if the RecyclerView is tall enough to lay out every row, and
        // the h2000dp qualifier gives it that height.
        waitFor { b.rclShopProducts.childCount == 4 }
        // The toolbar and the shop name field both show the shop's name, so "Golden Gallery" is
        // expected twice.
        assertEquals(listOf("Golden Gallery", "Golden Gallery", "Bazaar Street 12", "Handmade gold jewellery since 1990."),
            listOf(b.txtToolbarShop, b.txtShopName, b.txtAddressShop, b.txtDescShop).map { it.text.toString() })
        // Binds to the row views already laid out, so the assertions read what the adapter put
        // into them.
        val rows = (0..3).map { ProductItemLargeLayoutBinding.bind(b.rclShopProducts.getChildAt(it)) }
        assertEquals(listOf("Gold Ring", "Diamond Ring", "Gold Necklace", "Chain Necklace"), rows.map { it.txtNameProduct.text.toString() })
        assertEquals("10%", rows[1].txtSaleAmount.text.toString())
        // Binds the first row's holder to position 1, the Diamond Ring with a sale, so its sale
        // label must then be visible.
        rebind(b.rclShopProducts, b.rclShopProducts.getChildViewHolder(rows[0].root), 1)
        assertEquals(View.VISIBLE, rows[0].txtSaleAmount.visibility)
        rows[1].root.performClick()
        // nextStartedActivity gives the intent that the tap on the second row started, as recorded
        // by Robolectric's shadow.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component?.className)
        assertEquals(2, opened.getIntExtra("Id", 0))
    }

    /** Rule: a product's shop, with or without its image, survives the Parcel round trip. */
    @Test
    fun shopEntityRoundTrip() {
        for (shop in listOf(ShopEntity("Silver Line", null), ShopEntity("Golden Gallery", "http://127.0.0.1/image.png"))) {
            // setDataPosition(0) rewinds the parcel, so the read starts at the written value and
            // not past its end.
            val parcel = Parcel.obtain().apply { writeParcelable(shop, 0); setDataPosition(0) }
            assertEquals(shop, parcel.readParcelable<ShopEntity>(javaClass.classLoader))
        }
    }
}
