/*
 * Loads a product, whether it is a favourite, and its comments when the view model is created,
 * then lets the screen toggle the favourite and add the product to the cart. The three repository
 * calls run one after another in a single coroutine. The favourite flag is written onto the
 * product before it is posted, so the first value observers see already carries it. Load failures
 * are routed like this: 404 API errors fill pageErrorLiveData, other API errors go to EventBus,
 * and other throwables set connectionError. The cart call catches its own errors and routes them
 * the same way, apart from the 404 case.
 */
package com.app.farjad.source.goldmarket.feature.product

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Comment
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.repository.ProductDetailRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class ProductDetailViewModel(private val repository: ProductDetailRepository, val bundle: Bundle) :
    StoreViewModel() {
    val productLiveData = MutableLiveData<Product>()
    val commentListLiveData = MutableLiveData<List<Comment>>()
    val pageErrorLiveData = MutableLiveData<ApiException>()

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is ApiException -> {
                Log.i("Error", " Error Detail Product : ${throwable.message}")
                if (throwable.error?.errorCode != 404)
                    EventBus.getDefault().post(throwable)
                else
                    pageErrorLiveData.value = throwable
            }
            else -> connectionError.value = true
        }
    }

    init {
        progressbarLiveData.value = true
        // Because the try has no catch, an exception thrown by any of the three calls skips both
        // LiveData posts and reaches exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            try {
                val id = bundle.getInt("Id")
                val product = repository.getProductInfo(id)
                val isFavorite = repository.isFavoriteProduct(id)
                val commentList = repository.getProductComments(id)
                product.isFavorite = isFavorite
                productLiveData.value = product
                commentListLiveData.value = commentList
            } finally {
                progressbarLiveData.value = false
            }
        }
    }

    /**
     * The result is a status code for the caller. It is -1 when no product has loaded yet, 2 when
     * the product was removed from favourites, and 1 when it was added.
     */
    suspend fun addToFavorite(): Int {
        return when {
            productLiveData.value == null -> {
                -1
            }
            // The branch depends on the current flag, so two calls in a row first add the product
            // and then remove it, returning 1 and then 2.
            productLiveData.value!!.isFavorite -> {
                val favoriteProduct = FavoritesProduct(
                    productLiveData.value!!.id,
                    productLiveData.value!!.name,
                    productLiveData.value!!.imageUrl
                )
                repository.removeFromFavoriteProduct(favoriteProduct)
                // This changes the flag on the Product held in the LiveData without setting a new
                // value, so observers are not notified. The caller has to use the returned code to
                // update the UI.
                productLiveData.value!!.isFavorite = false
                2
            }
            else -> {
                val favoriteProduct = FavoritesProduct(
                    productLiveData.value!!.id,
                    productLiveData.value!!.name,
                    productLiveData.value!!.imageUrl
                )
                repository.addToFavoriteProduct(favoriteProduct)
                productLiveData.value!!.isFavorite = true
                1
            }
        }
    }

    /**
     * On success this returns the Retrofit response. On any exception it returns null after
     * routing the error, so callers must treat null as "already reported".
     */
    suspend fun addCartItemCount(productId: Int): Response<ServerResponse>? {
        return try {
            repository.addItemCart(productId)
        } catch (e: Exception) {
            Log.i("Error", "increaseCartItemCount: $e")
            when (e) {
                is ApiException -> {
                    EventBus.getDefault().post(e)
                }
                else -> {
                    connectionError.value = true
                }
            }
            null
        }

    }
}
