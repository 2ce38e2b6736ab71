/*
 * Loads products page by page for Paging 3 from ApiService. It turns a page key into a 1-based
 * item offset and reports each failure both to the pager and, for ApiException, to EventBus.
 */
package com.app.farjad.source.goldmarket.data.repository

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.service.http.ApiService
import org.greenrobot.eventbus.EventBus

private const val STARTING_PAGE_INDEX = 1
const val NETWORK_PAGE_SIZE = 100

class ProductListPagingSource(
    private val service: ApiService,
    private val sort: String,
    private val q: String?,
    val category: String? = null
) : PagingSource<Int, Product>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Product> {
        val page = params.key ?: STARTING_PAGE_INDEX
        // With a page size of 100, key 4 gives skip 301; the first load has no key and starts at
        // 1.
        val skip = if (params.key != null) ((page - 1) * NETWORK_PAGE_SIZE) + 1 else 1
        return try {
            val response = service.getProducts(skip, params.loadSize, sort, q, category)
            val data = response.products

            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (data.isEmpty()) null else page + (params.loadSize / NETWORK_PAGE_SIZE)
            )
        } catch (e: Exception) {
            // ApiException goes to EventBus subscribers, while other errors are only logged.
            if (e is ApiException) {
                EventBus.getDefault().post(e)
            } else {
                Log.i("Error", "Paging Source: " + e)
            }
            LoadResult.Error(e)
        }
    }

    /**
     * Null makes a refresh restart from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, Product>): Int? {
        return null
    }

}
