/*
 * Opens ProductDetailActivity for given product ids against the loopback ShopServer and checks
 * what it shows and starts. detail(id) builds the screen and waits until the comments list has an
 * adapter or the activity is finishing, so a missing product returns instead of timing out.
 * started() idles the main looper and pops the next intent started through the application. Other
 * checks cover the sale and out-of-stock variants, and a server restarted with edited data. The
 * favorite toggle is checked directly against the Room DAO, and the comments list is followed to
 * its add-comment hand-over.
 */
package com.app.farjad.source.goldmarket

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.core.view.isVisible
import com.app.farjad.source.goldmarket.data.database.AppDao
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct
import com.app.farjad.source.goldmarket.feature.comments.CommentsListActivity
import com.app.farjad.source.goldmarket.feature.comments.newComment.AddCommentActivity
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import com.app.farjad.source.goldmarket.utils.formatPrice
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import shopserver.ShopServer

class ProductDetailTest : JobTest() {

    private fun detail(id: Int) = Robolectric.buildActivity(ProductDetailActivity::class.java,
        Intent(app, ProductDetailActivity::class.java).putExtra("Id", id)).setup().get()
        .also { a -> waitFor { a.binding.rclProductComments.adapter != null || a.isFinishing } }

    private fun started() = shadowOf(Looper.getMainLooper()).idle().let { shadowOf(app).nextStartedActivity }

    // Product, shop, category, image slider, price, first comments, add to cart with snackbar, share hand-over, toolbar fade.
    @Test
    fun productDetail() {
        // Signing in first means the add-to-cart click below goes out as the signed-in user.
        signIn()
        val b = detail(1).binding
        // Prices are compared with formatPrice output, so the test does not hard-code the
        // formatting.
        assertEquals(listOf("Gold Ring", "Golden Gallery", "Rings", formatPrice(12500000).toString()),
            listOf(b.txtProductName, b.txtShop, b.txtNameCategory, b.txtProductPrice).map { it.text.toString() })
        // Product 1 is expected to have 3 slider images and 3 first comments.
        assertEquals(3 to 3, b.viewpager.adapter!!.itemCount to b.rclProductComments.adapter!!.itemCount)
        assertTrue(b.btnShowMoreComment.isVisible && b.addToCartBtn.isVisible)
        b.addToCartBtn.performClick()
        // The snackbar is searched for from the root view. The spaces around 1 make the match a
        // standalone cart count of 1, not a digit inside a larger number.
        waitFor { b.root.rootView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.contains(" 1 ") == true }
        b.btnShareDetail.performClick()
        // Sharing goes through a chooser; the actual ACTION_SEND intent is the one wrapped in
        // EXTRA_INTENT.
        val share = started().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Gold Ring"))
        // Scrolling by half the pager height is expected to give the toolbar an alpha of
        // scroll/height and the pager a translation of half the scroll. For example, a height of
        // 400 gives a scroll of 200, an alpha of 0.5 and a translationY of 100.
        val y = b.viewpager.height / 2
        b.observableScrollViewDetail.scrollTo(0, y)
        waitFor { b.cardViewToolbarDetail.alpha == y.toFloat() / b.viewpager.height && b.viewpager.translationY == y / 2f }
    }

    // Rule: sale price with the old price struck out, out-of-stock with no add-to-cart, a missing product closes with a message,
    // a product with no sale at all shows its plain price.
    @Test
    fun saleOutOfStockAndMissing() {
        val sale = detail(2).binding
        // A 10% sale on 48000000 takes off 4800000, leaving 43200000. The old price is expected
        // unformatted, while the new price goes through formatPrice.
        assertEquals(listOf("10%", "48000000", formatPrice(43200000).toString()),
            listOf(sale.txtSaleAmount, sale.txtPreviousPrice, sale.txtProductPrice).map { it.text.toString() })
        assertEquals(2, sale.viewpager.adapter!!.itemCount)
        assertFalse(sale.btnShowMoreComment.isVisible)
        // Product 6 is out of stock: neither the add-to-cart button nor an old price is shown.
        val out = detail(6).binding
        assertFalse(out.addToCartBtn.isVisible || out.txtPreviousPrice.isVisible)
        // detail() returns for id 99 only because it also waits for isFinishing; exactly one toast
        // explains the closing.
        assertTrue(detail(99).isFinishing)
        assertEquals(1, ShadowToast.shownToastCount())
        server.stop()
        // The server is restarted on the same port with a copy of the stub data in which every
        // "sale": 0 entry is removed. Product 1 then has no sale field at all.
        val data = File.createTempFile("shop-data", ".json").apply { deleteOnExit() }
        data.writeText(File("stubs/server/shop-data.json").readText().replace("\"sale\": 0, ", ""))
        server = ShopServer(java.net.URI(System.getProperty("shop.server.url")).port, data).apply { start() }
        val plain = detail(1).binding
        assertEquals(formatPrice(12500000).toString(), plain.txtProductPrice.text.toString())
        // With the sale field absent, the plain price is shown and there is no sale label.
        assertFalse(plain.txtSaleAmount.isVisible)
    }

    // Rule: the favorite toggle writes and deletes the Room row, and a reopened detail reads it back.
    @Test
    fun favoriteToggle() {
        val dao = get<AppDao>()
        val first = detail(3)
        first.binding.btnAddFavorite.performClick()
        // The DAO query is run again on every pass of waitFor until the row written by the click
        // exists.
        waitFor { runBlocking { dao.isProductFavorite(3) } }
        // The stored image is expected to be the server URL followed by "image.png".
        assertEquals(listOf(FavoritesProduct(3, "Gold Necklace", "${System.getProperty("shop.server.url")}image.png")), runBlocking { dao.getFavorites() })
        val again = detail(3)
        // A newly opened detail for the same product must read the Room row and show the filled
        // icon.
        assertEquals(R.drawable.ic_round_favorite_fill, shadowOf(again.binding.btnAddFavorite.drawable).createdFromResId)
        again.binding.btnAddFavorite.performClick()
        // Each toggle shows a toast, so a count of 2 means the removal has run.
        waitFor { ShadowToast.shownToastCount() == 2 }
        assertFalse(runBlocking { dao.isProductFavorite(3) })
        assertEquals(R.drawable.ic_round_favorite, shadowOf(again.binding.btnAddFavorite.drawable).createdFromResId)
    }

    // More comments opens all comments with the product; its add button hands the product on.
    @Test
    fun allComments() {
        detail(1).binding.btnShowMoreComment.performClick()
        val intent = started()
        assertEquals(CommentsListActivity::class.java.name, intent.component!!.className)
        val c = Robolectric.buildActivity(CommentsListActivity::class.java, intent).setup().get()
        val rv = c.binding.rclCommentsList
        // The full list is expected to hold 4 comments, one more than the detail screen showed.
        waitFor { rv.adapter?.itemCount == 4 }
        assertEquals(listOf("A gift", "Fast delivery", "Good price", "Beautiful"), (0..3).map { i ->
            rv.scrollToPosition(i)
            waitFor { rv.findViewHolderForAdapterPosition(i) != null }
            rv.findViewHolderForAdapterPosition(i)!!.itemView.requireViewById<TextView>(R.id.commentTitle).text.toString() })
        c.binding.btnAddComment.performClick()
        val add = started()
        assertEquals(AddCommentActivity::class.java.name, add.component!!.className)
        // The product is handed on as the Parcelable extra "data" and must keep id 1.
        assertEquals(1, add.getParcelableExtra<com.app.farjad.source.goldmarket.data.model.Product>("data")!!.id)
    }
}
