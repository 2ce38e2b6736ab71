/*
 * Builds a Paging 3 LiveData stream of products backed by ProductListPagingSource, and sends cart
 * additions with the token from Prefs.
 */
package com.app.farjad.source.goldmarket.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.google.gson.JsonObject
import retrofit2.Response

class ProductListRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs
) : ProductListRepository {
    override suspend fun getProducts(
        start: Int,
        limit: Int,
        sort: String,
        q: String?,
        category: String?
    ): LiveData<PagingData<Product>> {
        // Each call builds a new Pager, whose factory creates a fresh paging source with the same
        // sort, query and category on every invalidation. Placeholders are off, so the list holds
        // only loaded items.
        return Pager(config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false
            ), pagingSourceFactory = { ProductListPagingSource(api, sort, q,category) }).liveData
    }

    override suspend fun addItemCart(productId: Int): Response<ServerResponse> {
        val json = JsonObject()
        // The id is sent as a JSON string, the same way ProductDetailRepositoryImpl sends it.
        json.addProperty("product_id", productId.toString())
        return api.addCartList(json,prefs.getToken())
    }

}
