/*
 * Implements cart access over ApiService and attaches the Prefs token to every request; add and
 * remove send the same one-field body to different endpoints.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.data.model.CartListResponse
import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.google.gson.JsonObject
import retrofit2.Response

class CartRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs,
) : CartRepository {

    override suspend fun getCartList(): CartListResponse {
        return api.getCartList(token = prefs.getToken())
    }

    override suspend fun addItemCart(productId: Int): Response<ServerResponse> {
        val jsonRequest = JsonObject().apply {
            // The id is sent as a JSON string, so 42 becomes "42" rather than the number 42.
            addProperty("product_id", productId.toString())
        }
        return api.addCartList(jsonBody = jsonRequest, token = prefs.getToken())
    }

    override suspend fun removeItemCart(productId: Int): Response<ServerResponse> {
        val jsonRequest = JsonObject().apply {
            addProperty("product_id", productId.toString())
        }
        // The body is the same as in addItemCart; only the endpoint differs.
        return api.removeCartList(jsonBody = jsonRequest, token = prefs.getToken())
    }

    override suspend fun getCartCount(): CartItemCount {
        return api.getCartCount(token = prefs.getToken())
    }

    override suspend fun getProfile(): Profile? {
        // Fetches the whole ProfileResponse and keeps only its profile field, which can be null.
        val profileResponse = api.getProfile(token = prefs.getToken())
        return profileResponse.profile
    }
}
