/*
 * Declares the product list operations: a paged product stream for a given sort, query and
 * category, and adding a product to the cart.
 */
package com.app.farjad.source.goldmarket.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import retrofit2.Response

interface ProductListRepository {
    suspend fun getProducts(
        start: Int, limit: Int, sort: String, q: String?, category: String?
    ): LiveData<PagingData<Product>>

    suspend fun addItemCart(productId: Int): Response<ServerResponse>
}
