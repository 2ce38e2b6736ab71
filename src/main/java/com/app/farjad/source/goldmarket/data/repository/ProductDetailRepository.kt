/*
 * Declares the product detail operations: loading a product and its comments, adding it to the
 * cart, and marking, unmarking or checking it as a favorite. The implementation serves favorites
 * from the local database and the rest from the network.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.Comment
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import retrofit2.Response

interface ProductDetailRepository {
    suspend fun getProductInfo(productId: Int): Product
    suspend fun addItemCart(productId: Int): Response<ServerResponse>
    suspend fun getProductComments(productId: Int): List<Comment>
    suspend fun addToFavoriteProduct(favoritesProduct: FavoritesProduct)
    suspend fun removeFromFavoriteProduct(favoritesProduct: FavoritesProduct)
    suspend fun isFavoriteProduct(id: Int): Boolean
}
