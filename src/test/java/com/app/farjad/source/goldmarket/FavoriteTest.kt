/*
 * Checks the favorites screen against the test shop server. First, FavoriteActivity built before
 * anything is saved must finish loading and show its empty-state text. Then two favorites are
 * written through FavoriteRepository, and a second, newly built activity must list them in the
 * order they were saved. A tap on a row must start ProductDetailActivity with that product's id.
 */
package com.app.farjad.source.goldmarket

import android.view.View
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct
import com.app.farjad.source.goldmarket.data.repository.FavoriteRepository
import com.app.farjad.source.goldmarket.databinding.FavoriteItemLayoutBinding
import com.app.farjad.source.goldmarket.feature.favorites.FavoriteActivity
import com.app.farjad.source.goldmarket.feature.product.ProductDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class FavoriteTest : JobTest() {

    /** Empty state, then the saved favorites listed, and a tap opens the product. */
    @Test
    fun favoritesEmptyThenListedAndOpened() {
        val empty = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        // The progress bar being gone and the adapter being set together mark the first load as
        // finished, so the empty-state check after this runs only once that load is done.
        waitFor { empty.binding.prgFavorite.visibility == View.GONE && empty.binding.rclFavoriteList.adapter != null }
        assertEquals(View.VISIBLE, empty.binding.txtEmptyState.visibility)
        // runBlocking makes both saves complete before the second activity is built and loads its
        // list.
        runBlocking {
            get<FavoriteRepository>().saveFavorite(FavoritesProduct(2, "Diamond Ring", "x"))
            get<FavoriteRepository>().saveFavorite(FavoritesProduct(5, "Gold Bracelet", "x"))
        }
        // A new activity is built rather than reusing the first one, so its list is loaded after
        // both saves.
        val activity = Robolectric.buildActivity(FavoriteActivity::class.java).setup().get()
        val list = activity.binding.rclFavoriteList
        waitFor { list.childCount == 2 }
        assertEquals(View.GONE, activity.binding.txtEmptyState.visibility)
        assertEquals(listOf("Diamond Ring", "Gold Bracelet"), (0..1).map { FavoriteItemLayoutBinding.bind(list.getChildAt(it)).txtTitle.text.toString() })
        // Child 1 is the second saved favorite, "Gold Bracelet", saved with id 5, which is why 5
        // is the expected "Id" extra.
        list.getChildAt(1).performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(ProductDetailActivity::class.java.name, opened.component?.className)
        assertEquals(5, opened.getIntExtra("Id", 0))
    }
}
