/*
 * Opens MainActivity without signing in, selects the categories tab, and follows the second
 * category into a ProductListActivity built from the intent that the tap started.
 */
package com.app.farjad.source.goldmarket

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.feature.main.MainActivity
import com.app.farjad.source.goldmarket.feature.productList.ProductListActivity
import com.app.farjad.source.goldmarket.feature.productList.adapter.ProductPagingListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CategoryTest : JobTest() {


    // The categories tab lists the categories; a tap opens that category's product list.
    @Test
    fun categoriesTab() {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        a.binding.bottomNavigation.selectedItemId = R.id.menu_categories
        // The list fills asynchronously, and the view may not exist until the tab is shown, hence
        // the safe calls.
        waitFor { a.findViewById<RecyclerView>(R.id.rclCategoryList)?.adapter?.itemCount == 3 }
        val rv = a.requireViewById<RecyclerView>(R.id.rclCategoryList)
        assertEquals(listOf("Rings", "Necklaces", "Bracelets"), (0..2).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.requireViewById<TextView>(R.id.txt_name_category).text.toString() })
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Read from the application's shadow; the category extra is a string, "2" for the tapped
        // second row.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name to "2", intent.component!!.className to intent.getStringExtra("category"))
        // Reusing the captured intent gives the list screen exactly the extra the tap produced.
        val list = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
        waitFor { list.binding.rclProducts.adapter!!.itemCount == 3 }
        // snapshot() returns the items the paging adapter has loaded, without scrolling.
        assertEquals(listOf("Chain Necklace", "Pearl Necklace", "Gold Necklace"), (list.binding.rclProducts.adapter as ProductPagingListAdapter).snapshot().items.map { it.name })
    }
}
