/*
 * Loads one order's details as soon as the view model is created. The init block sets the progress
 * flag and starts the fetch in viewModelScope. The response is published on checkoutLiveData for
 * the activity. A failure goes to the handler: an ApiException is posted on EventBus, and any
 * other exception sets connectionError.
 */
package com.app.farjad.source.goldmarket.feature.checkout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.OrderInfoResponse
import com.app.farjad.source.goldmarket.data.repository.OrderRepository
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import android.util.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CheckoutViewModel(
    orderId: Int,
    private val repository: OrderRepository
) : StoreViewModel() {

    val checkoutLiveData = MutableLiveData<OrderInfoResponse>()


    /**
     * A custom coroutine exception handler, registered under CoroutineExceptionHandler.Key, so
     * launch uses it when the coroutine fails.
     */
    private val exceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {

            if (exception is ApiException) {

                Log.i("Error", " Error Checkout : " + exception.message)
                // This post is not sticky, so only subscribers registered at this moment receive
                // it.
                EventBus.getDefault().post(exception)

            } else {
                connectionError.value = true
            }

        }
    }

    /**
     * The fetch starts on construction, so orderId must be supplied when the view model is
     * created.
     */
    init {

        progressbarLiveData.value = true
        viewModelScope.launch(exceptionHandler) {

            val response = repository.orderInfo(orderId)
            // viewModelScope runs on the main thread, so the value can be set directly.
            checkoutLiveData.value = response

        }
    }

}
