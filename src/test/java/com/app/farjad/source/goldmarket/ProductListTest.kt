/*
 * Checks ProductListActivity and its ProductListPagingSource against the loopback ShopServer. The
 * UI test opens the list sorted by popularity, switches the sort through the dialog, changes the
 * layout, adds to the cart and opens a product. names() reads the paging adapter's snapshot, which
 * holds every loaded item. pagingKeys calls the paging source directly with Refresh and Append
 * params to check its page data and keys, and then its Error result once the server is stopped.
 */
package com.app.farjad.source.goldmarket

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.repository.ProductListPagingSource
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import com.app.farjad.source.goldmarket.feature.productList.ProductListActivity
import com.app.farjad.source.goldmarket.feature.productList.adapter.ProductPagingListAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class ProductListTest : JobTest() {

    private fun names(rv: RecyclerView) = (rv.adapter as ProductPagingListAdapter).snapshot().items.map { it.name }

    // Popular list, sort dialog to sale, grid/row switch, add to cart with snackbar, an out-of-stock add refused, open a product.
    @Test
    fun productList() {
        signIn()
        val a = Robolectric.buildActivity(ProductListActivity::class.java,
            Intent(app, ProductListActivity::class.java).putExtra("sort", "popular")).setup().get()
        val rv = a.binding.rclProducts
        // 8 products in all under the "popular" sort.
        waitFor { rv.adapter!!.itemCount == 8 }
        assertEquals(listOf("Gold Necklace", "Chain Necklace", "Gold Ring"), names(rv).take(3))
        a.binding.sortBtn.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 2, 2)
        waitFor { rv.adapter!!.itemCount == 4 }
        assertEquals(listOf("Chain Necklace", "Charm Bracelet", "Pearl Necklace", "Diamond Ring"), names(rv))
        assertEquals(app.resources.getStringArray(R.array.sortArray)[2], a.binding.textSelectedSortTitle.text.toString())
        // The row at position 1 is refused as out of stock, which shows a toast rather than a
        // snackbar.
        rv.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<android.view.View>(R.id.btn_add_product).performClick()
        waitFor { ShadowToast.shownToastCount() == 1 }
        // After the view-type switch, the grid has one column and uses LargeViewHolder rows.
        a.binding.viewTypeChangerBtn.performClick()
        waitFor { rv.findViewHolderForAdapterPosition(0) is ProductPagingListAdapter.LargeViewHolder }
        assertEquals(1, (rv.layoutManager as GridLayoutManager).spanCount)
        // Position 0 is "Chain Necklace", which is in stock, so this add succeeds and the snackbar
        // shows a count of 1.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<android.view.View>(R.id.btn_add_product).performClick()
        waitFor { a.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.contains(" 1 ") == true }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(app).nextStartedActivity
        // "Chain Necklace" has id 8.
        assertEquals(ProductDetailActivity::class.java.name to 8, open.component!!.className to open.getIntExtra("Id", 0))
    }

    // Rule: paging keys - the first page starts at skip 1, no previous key, the next key follows the loaded size, an empty page ends the list, a failure is an Error.
    @Test
    fun pagingKeys() = runBlocking {
        val source = ProductListPagingSource(get(), "last", null)
        // A refresh with no key and a load size of 300 must return all 8 products, newest id
        // first. It must have no previous key and a next key of 4. The append below, from key 1
        // with size 100, expects a next key of 2. Both expected values fit the key advancing by
        // loadSize/100, with a null key taken as 1.
        val first = source.load(LoadParams.Refresh(null, 300, false)) as LoadResult.Page<Int, Product>
        assertEquals((8 downTo 1).toList(), first.data.map { it.id })
        assertNull(first.prevKey)
        assertEquals(4, first.nextKey)
        val keyed = source.load(LoadParams.Append(1, 100, false)) as LoadResult.Page<Int, Product>
        assertEquals(8 to 2, keyed.data.size to keyed.nextKey)
        // Key 4 is past the data, so the page is empty and its next key is null, which ends
        // paging.
        val end = source.load(LoadParams.Append(4, 100, false)) as LoadResult.Page<Int, Product>
        assertTrue(end.data.isEmpty())
        assertNull(end.nextKey)
        // With the server stopped, load must return LoadResult.Error rather than throw.
        server.stop()
        assertTrue(source.load(LoadParams.Append(2, 100, false)) is LoadResult.Error)
    }
}
