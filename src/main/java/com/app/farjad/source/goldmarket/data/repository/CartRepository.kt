/*
 * Declares the cart operations: listing, adding and removing by product id, the item count, and
 * the user profile, which may be null; add and remove return raw Retrofit Responses so callers
 * read the status.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.CartItemCount
import com.app.farjad.source.goldmarket.data.model.CartListResponse
import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import retrofit2.Response

interface CartRepository {
    suspend fun getCartList(): CartListResponse
    suspend fun addItemCart(productId: Int): Response<ServerResponse>
    suspend fun removeItemCart(productId: Int): Response<ServerResponse>
    suspend fun getCartCount(): CartItemCount
    suspend fun getProfile(): Profile?
}
