/*
 * Loads the home data without a token and adds items to the cart with one, using the same endpoint
 * as CartRepositoryImpl.addItemCart.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.HomeResponse
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.google.gson.JsonObject
import retrofit2.Response

class HomeRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs,
) : HomeRepository {

    override suspend fun getHome(): HomeResponse {
        return api.getHome()
    }

    override suspend fun addItemCart(productId: Int): Response<ServerResponse> {
        val jsonRequest = JsonObject().apply {
            // Builds the same string-valued product_id body as the cart repository, so both paths
            // send identical requests.
            addProperty("product_id", productId.toString())
        }
        return api.addCartList(jsonBody = jsonRequest, token = prefs.getToken())
    }
}
