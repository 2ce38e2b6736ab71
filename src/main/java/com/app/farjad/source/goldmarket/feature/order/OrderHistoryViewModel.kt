/*
 * Loads the order list once, when the view model is created, and exposes it through orderLiveData
 * along with the inherited progress and connection-error flags. The load runs in viewModelScope,
 * so it is cancelled when the view model is cleared.
 */
package com.app.farjad.source.goldmarket.feature.order

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Order
import com.app.farjad.source.goldmarket.data.repository.OrderRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import org.greenrobot.eventbus.EventBus

class OrderHistoryViewModel(val repository: OrderRepository) : StoreViewModel() {

    val orderLiveData = MutableLiveData<List<Order>>()

    /**
     * An ApiException is logged and posted on the default EventBus without touching
     * connectionError; any other throwable sets connectionError to true, which makes the activity
     * close.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is ApiException) {
                Log.i("Error", " Error List Order : ${exception.message}")
                EventBus.getDefault().post(exception)
            } else {
                connectionError.value = true
            }
        }
    }

    init {

        // This is set before the launch so the progress bar shows while the request is pending.
        progressbarLiveData.value = true

        // The try has no catch, so a failing getOrders skips the list update, runs the finally
        // block, then reaches exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            try {
                val orders = repository.getOrders().orders
                orderLiveData.value = orders
            } finally {
                // Cleared on success and on failure.
                progressbarLiveData.value = false
            }
        }
    }

}
