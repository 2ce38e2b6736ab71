/*
 * Drives MainActivity's home tab against the loopback ShopServer that JobTest starts. home()
 * builds the activity and waits until the sales list has an adapter, which is taken as the sign
 * that the feed has arrived. started() idles the main looper and pops the next started intent from
 * the application's shadow. Each test sets server.update before calling home(), because the update
 * dialog depends on it. homeFeed stops the server and starts a new one on the same port to
 * produce, and then clear, the connection error.
 */
package com.app.farjad.source.goldmarket

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import com.app.farjad.source.goldmarket.feature.productList.ProductListActivity
import com.app.farjad.source.goldmarket.feature.productList.adapter.ProductPagingListAdapter
import com.app.farjad.source.goldmarket.feature.shop.ShopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import shopserver.ShopServer

class HomeTest : JobTest() {

    private fun home() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { a ->
        waitFor { a.requireViewById<RecyclerView>(R.id.rclSales).adapter != null }
    }

    /**
     * The `!!` throws if called before home() has seen the feed load and the adapter is set.
     */
    private fun count(a: MainActivity, id: Int) = a.requireViewById<RecyclerView>(id).adapter!!.itemCount

    /**
     * The looper is idled first so that clicks posted to the main thread have started their
     * activity before the queue is read.
     */
    private fun started() = shadowOf(Looper.getMainLooper()).idle().let { shadowOf(app).nextStartedActivity }

    // Every row of the feed, a row recycled from a plain price to a sale, the update dialog's download hand-over, the connection error and its retry.
    @Test
    fun homeFeed() {
        // An update value must be set before home() so that the feed carries it; the update dialog
        // shown for it is used further down to check the download hand-over.
        server.update = "5"
        val a = home()
        // Expected item counts from the server's data: 3 categories, 6 popular products and 4
        // sales.
        assertEquals(listOf(3, 6, 4), listOf(R.id.rclCategories, R.id.rclPopulars, R.id.rclSales).map { count(a, it) })
        assertEquals(3, a.requireViewById<ViewPager2>(R.id.bannerSliderViewPage).adapter!!.itemCount)
        // Of the four body-banner slots, only the first three are expected to be visible for this
        // feed.
        assertEquals(listOf(true, true, true, false),
            listOf(R.id.bannerBodyTop, R.id.bannerBodyTop2, R.id.bannerBodyTop3, R.id.bannerBodyTop4).map { a.requireViewById<View>(it).isVisible })
        val popular = a.requireViewById<RecyclerView>(R.id.rclPopulars)
        // The holder exists only once its row has been laid out; `!!` fails the test otherwise.
        val row = popular.findViewHolderForAdapterPosition(0)!!
        assertFalse(row.itemView.requireViewById<View>(R.id.txt_sale_amount).isVisible)
        // The same holder is bound to the sale item at position 1 and then back to item 0. This
        // checks that the sale label is shown and hidden again when the holder is reused, not only
        // set on the first bind.
        rebind(popular, row, 1)
        assertTrue(row.itemView.requireViewById<View>(R.id.txt_sale_amount).isVisible)
        rebind(popular, row, 0)
        row.itemView.performClick()
        // The holder was rebound to position 0, whose product has id 3.
        assertEquals(3, started().getIntExtra("Id", 0))
        // The update dialog requested by server.update is still open; its negative button must
        // hand the download to an ACTION_VIEW intent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        assertEquals(Intent.ACTION_VIEW, started().action)
        // The port is read before stopping so that the new server comes back at the same URL the
        // app was given.
        val port = java.net.URI(System.getProperty("shop.server.url")).port
        server.stop()
        // With the server down, retry must show the connection-error group; after the restart,
        // retry must hide it.
        a.requireViewById<View>(R.id.btnTryAgainConnection).performClick()
        waitFor { a.requireViewById<View>(R.id.connectionErrorViewGroup).isVisible }
        // Reassigning server makes JobTest's @After stop the new instance instead of the already
        // stopped one.
        server = ShopServer(port).apply { start() }
        a.requireViewById<View>(R.id.btnTryAgainConnection).performClick()
        waitFor { !a.requireViewById<View>(R.id.connectionErrorViewGroup).isVisible }
    }

    // Slider and body banners open the product, the category's list, the shop or the link; a home with no update asks nothing.
    @Test
    fun bannerTaps() {
        // With no update in the feed, no alert dialog may have been shown.
        server.update = null
        val a = home()
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        val pager = a.requireViewById<ViewPager2>(R.id.bannerSliderViewPage)
        // ViewPager2's first child is its internal RecyclerView, so slide holders are looked up
        // there.
        val rv = pager.getChildAt(0) as RecyclerView
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        started().let { assertEquals(ProductDetailActivity::class.java.name, it.component!!.className); assertEquals(2, it.getIntExtra("Id", 0)) }
        // Jumping without smooth scroll lays out page 1 without animation; the wait below still
        // allows for the layout pass.
        pager.setCurrentItem(1, false)
        waitFor { rv.findViewHolderForAdapterPosition(1) != null }
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The category id is passed as the string "2", not an int.
        started().let { assertEquals(ProductListActivity::class.java.name, it.component!!.className); assertEquals("2", it.getStringExtra("category")) }
        a.requireViewById<View>(R.id.bannerBodyTop).performClick()
        started().let { assertEquals(ShopActivity::class.java.name, it.component!!.className); assertEquals("2", it.getStringExtra("Id")) }
        a.requireViewById<View>(R.id.bannerBodyTop2).performClick()
        started().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://shop.example/prices", it.dataString) }
    }

    // The keyboard's "go" opens the list with the trimmed query and sort "last"; the list shows the matches, or its empty state.
    @Test
    fun searchFromHome() {
        val a = home()
        val search = a.requireViewById<EditText>(R.id.edtSearchHome)
        // The surrounding spaces check that the query is trimmed before it is passed on.
        search.setText(" ring ")
        // Calling onEditorAction with the field's own imeOptions simulates the keyboard's action
        // key.
        search.onEditorAction(search.imeOptions)
        val intent = started()
        assertEquals("ring" to "last", intent.getStringExtra("search") to intent.getStringExtra("sort"))
        // The list screen is built from the exact intent the home tab started.
        val list = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
        waitFor { list.binding.rclProducts.adapter!!.itemCount == 3 }
        // snapshot() returns every loaded item, not only the visible rows; the order is the
        // server's order for the "last" sort.
        assertEquals(listOf("Wedding Ring", "Diamond Ring", "Gold Ring"), (list.binding.rclProducts.adapter as ProductPagingListAdapter).snapshot().items.map { it.name })
        assertFalse(list.binding.emptyState.isVisible)
        // The same home activity is reused; a query with no matches must lead to the list's empty
        // state.
        search.setText("zzz")
        search.onEditorAction(search.imeOptions)
        val empty = Robolectric.buildActivity(ProductListActivity::class.java, started()).setup().get()
        waitFor { empty.binding.emptyState.isVisible }
    }
}
