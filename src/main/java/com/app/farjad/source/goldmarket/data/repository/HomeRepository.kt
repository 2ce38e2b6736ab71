/*
 * Declares loading the home data and adding a product to the cart from there.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.HomeResponse
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import retrofit2.Response

interface HomeRepository {
    suspend fun getHome(): HomeResponse
    suspend fun addItemCart(productId: Int): Response<ServerResponse>
}
