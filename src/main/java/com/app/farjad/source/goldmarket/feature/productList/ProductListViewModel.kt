/*
 * Exposes a paged product list and an add-to-cart action to the UI, both served by
 * ProductListRepository. getProducts raises the inherited progress flag, builds the cached paging
 * stream and lowers the flag; addCartItemCount turns failures into an EventBus post or the
 * connection-error flag.
 */
package com.app.farjad.source.goldmarket.feature.productList

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.repository.ProductListRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class ProductListViewModel(private val repository: ProductListRepository) : StoreViewModel() {


      suspend fun getProducts(sort: String, q: String?, category: String?): LiveData<PagingData<Product>> {
          progressbarLiveData.value = true
          // cachedIn keeps loaded pages for the life of viewModelScope, so an observer that
          // reattaches, as after a configuration change, gets the cached pages instead of a fresh
          // load.
          val productList = repository.getProducts(start = 1, limit = 20, sort = sort, q = q, category = category).cachedIn(viewModelScope)
          progressbarLiveData.value = false
          return productList
      }


    //adds one item of the product to the cart
    //returns the server response, or null when the request failed
     suspend fun addCartItemCount(productId: Int): Response<ServerResponse>? {

        return try {
            repository.addItemCart(productId)
        }catch (exception: Exception){
            Log.i("Error", "increaseCartItemCount: $exception")
            // Server errors are broadcast as ApiException events to any subscriber; every other
            // exception, such as a network failure, only sets connectionError.
            if (exception is ApiException){
                EventBus.getDefault().post(exception)
            }
            else{
                connectionError.value = true
            }
            null
        }

    }






}
