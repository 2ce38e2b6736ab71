/*
 * Loads the shopping cart from CartRepository and publishes its items and price totals through
 * LiveData for the cart screen. getCartList fills both the item list and the purchase totals,
 * while refreshPurchaseDetail reloads the cart but updates only the totals. Profile and item-count
 * changes are suspend calls that return null on failure, so the caller has to check the result.
 * Failures go one of three ways: a page error, an EventBus post, or the inherited connectionError
 * flag.
 */
package com.app.farjad.source.goldmarket.feature.main.cart

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.CartItem
import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.PurchaseDetail
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

class CartViewModel(private val repository: CartRepository) : StoreViewModel() {

    val cartItemsLiveData = MutableLiveData<List<CartItem>>()
    val purchaseDetailLiveData = MutableLiveData<PurchaseDetail>()
    private val shippingPriceLiveData = MutableLiveData<Int>()

    val pageErrorLiveData = MutableLiveData<ApiException>()
    val cartItemErrorLiveData = MutableLiveData<ApiException>()
    val pageProgressBar = MutableLiveData<Boolean>()

    /**
     * Handles failures from coroutines launched with it. An ApiException with error code 404 goes
     * to pageErrorLiveData. Any other ApiException, including one whose error is null, is posted
     * on the EventBus. Any other throwable sets connectionError to true.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->

        if (throwable is ApiException) {

            Log.i("Error", " Error List Cart : ${throwable.message}")

            if (throwable.error != null && throwable.error.errorCode == 404)
                pageErrorLiveData.value = throwable
            else
                EventBus.getDefault().post(throwable)

        } else connectionError.value = true
    }

    fun getCartList() {
        // Set before the launch. The finally block hides the progress bar on success or failure,
        // and a thrown exception still reaches exceptionHandler afterwards.
        progressbarLiveData.value = true

        viewModelScope.launch(exceptionHandler) {
            try {
                repository.getCartList().let {
                    cartItemsLiveData.value = it.cart.cartItems
                    shippingPriceLiveData.value = it.cart.shippingCost


                    // The three totals are copied from the cart response unchanged; nothing is
                    // calculated here.
                    purchaseDetailLiveData.value = PurchaseDetail(
                            totalPrice = it.cart.totalCart,
                            shippingCost = it.cart.shippingCost,
                            payablePrice = it.cart.payablePrice
                    )
                    // A successful load clears any earlier connection error.
                    connectionError.value = false
                }
            } finally {
                progressbarLiveData.value = false
            }
        }
    }

    /**
     * Shows pageProgressBar during the request and hides it again in every case. On any exception
     * it reports the error and returns null.
     */
    suspend fun getProfile(): Profile? {

        pageProgressBar.value = true
        return try {
            repository.getProfile()

        } catch (e: Exception) {
            Log.i("Error", "get Profile Cart: $e")
            if (e is ApiException) {
                EventBus.getDefault().post(e)

            } else connectionError.value = true
            null
        } finally {
            pageProgressBar.value = false
        }
    }

    /**
     * Returns the repository's response, or null if the call throws, after reporting the error the
     * same way getProfile does.
     */
    suspend fun increaseCartItemCount(productId: Int): Response<ServerResponse>? {
        return try {
            repository.addItemCart(productId)

        } catch (e: Exception) {
            Log.i("Error", "increaseCartItemCount: $e")
            if (e is ApiException) {
                EventBus.getDefault().post(e)

            } else connectionError.value = true
            null
        }
    }

    /**
     * Mirrors increaseCartItemCount, but calls removeItemCart.
     */
    suspend fun decreaseCartItemCount(productId: Int): Response<ServerResponse>? {
        return try {
            repository.removeItemCart(productId)

        } catch (e: Exception) {
            Log.i("Error", "increaseCartItemCount: $e")
            if (e is ApiException) {
                EventBus.getDefault().post(e)

            } else connectionError.value = true
            null
        }

    }

    /**
     * Leaves cartItemsLiveData untouched, so the item list stays as it is while the totals and
     * shipping cost are replaced.
     */
    fun refreshPurchaseDetail() {
        try {
            viewModelScope.launch(exceptionHandler) {
                repository.getCartList().let {

                    shippingPriceLiveData.value = it.cart.shippingCost


                    purchaseDetailLiveData.value = PurchaseDetail(
                            totalPrice = it.cart.totalCart,
                            shippingCost = it.cart.shippingCost,
                            payablePrice = it.cart.payablePrice
                    )
                    connectionError.value = false
                }
            }
        } finally {
            progressbarLiveData.value = false
        }
    }
}
