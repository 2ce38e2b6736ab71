/*
 * Loads one order and its item list when the view model is created, using the id in the bundle,
 * and publishes both through LiveData for the screen. The progress flag inherited from
 * StoreViewModel is raised before the request and cleared in a finally block, so it drops on
 * success or failure. An exception still reaches exceptionHandler after the finally runs: 404 API
 * errors go to pageErrorLiveData, other API errors go to EventBus, and anything else sets
 * connectionError.
 */
package com.app.farjad.source.goldmarket.feature.order.orderDetail

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Order
import com.app.farjad.source.goldmarket.data.model.OrderItemsItem
import com.app.farjad.source.goldmarket.data.repository.OrderRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class OrderDetailViewModel(val repository: OrderRepository, val bundle: Bundle) : StoreViewModel() {
    val orderLiveData = MutableLiveData<Order>()
    val orderItemsListLiveData = MutableLiveData<List<OrderItemsItem>>()

    val pageErrorLiveData = MutableLiveData<ApiException>()

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        when (throwable) {
            is ApiException -> {
                Log.i("Error", " Error Detail Order : ${throwable.message}")
                // When the ApiException has no error body the safe call yields null, which is not
                // 404, so the exception is posted to EventBus.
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
        viewModelScope.launch(exceptionHandler) {
            try {
                // A Bundle returns 0 for a missing "Id" key, so the request then runs with id 0.
                val id = bundle.getInt("Id")
                val order = repository.orderInfo(id).order
                // filterNotNull drops null entries in the list, while a null list stays null and
                // is posted as null.
                val orderItems = repository.orderInfo(id).orderItems?.filterNotNull()
                orderLiveData.value = order
                orderItemsListLiveData.value = orderItems
            } finally {
                progressbarLiveData.value = false
            }
        }
    }
}
