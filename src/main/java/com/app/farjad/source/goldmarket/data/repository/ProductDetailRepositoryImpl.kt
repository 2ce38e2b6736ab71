/*
 * Serves product info, comments and cart additions from ApiService, and favorites from the local
 * AppDao, so favorite state stays on the device while everything else comes from the server. Only
 * the cart call sends the token from Prefs; product info and comments are requested without it.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.database.AppDao
import com.app.farjad.source.goldmarket.data.model.Comment
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.google.gson.JsonObject
import retrofit2.Response

class ProductDetailRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs,
    private val dao: AppDao
) : ProductDetailRepository {
    override suspend fun getProductInfo(productId: Int): Product {
        // Unwraps the response and returns only its product.
        return api.getProductInfo(productId).product
    }

    override suspend fun addItemCart(productId: Int): Response<ServerResponse> {
        val json = JsonObject()
        // The product id is sent as a JSON string, not a number.
        json.addProperty("product_id", productId.toString())
        return api.addCartList(json,prefs.getToken())
    }

    override suspend fun getProductComments(productId: Int): List<Comment> {
        return api.getComments(productId).comments
    }

    override suspend fun addToFavoriteProduct(favoritesProduct: FavoritesProduct) {
        dao.insertFavorite(favoritesProduct)
    }

    override suspend fun removeFromFavoriteProduct(favoritesProduct: FavoritesProduct) {
        dao.removeFavorite(favoritesProduct)
    }

    override suspend fun isFavoriteProduct(id: Int): Boolean {
       return dao.isProductFavorite(id)
    }
}
