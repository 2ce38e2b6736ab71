/*
 * Binds a fixed list of FavoritesProduct items to RecyclerView rows, one row per entry. Each row
 * shows the title and image and reports taps through FavoriteAdapterItemListener with the product
 * id. The list cannot change after construction, so new data needs a new adapter, which is what
 * FavoriteActivity does on each emission.
 */
package com.app.farjad.source.goldmarket.feature.favorites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct
import com.app.farjad.source.goldmarket.databinding.FavoriteItemLayoutBinding

class FavoriteAdapter(
    val list: List<FavoritesProduct>,
    val itemListener: FavoriteAdapterItemListener
) : RecyclerView.Adapter<FavoriteAdapter.FavoriteViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        val rootView = FavoriteItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FavoriteViewHolder(rootView)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val itemData = list[position]
        holder.bindFavorite(itemData)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The host supplies this callback; it receives only the tapped product's id, not its position.
     */
    interface FavoriteAdapterItemListener {
        fun onClick(productId: Int)
    }

    /**
     * Declared inner so that bindFavorite can reach the adapter's itemListener.
     */
    inner class FavoriteViewHolder(private val itemBinding: FavoriteItemLayoutBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bindFavorite(favoritesProduct: FavoritesProduct) {
            itemBinding.txtTitle.text = favoritesProduct.title
            itemBinding.imgProduct.setImageURI(favoritesProduct.image)
            // The listener is reattached on every bind, so a recycled row reports the id of the
            // item it currently shows.
            itemBinding.root.setOnClickListener {
                itemListener.onClick(favoritesProduct.id)
            }
        }

    }
}
