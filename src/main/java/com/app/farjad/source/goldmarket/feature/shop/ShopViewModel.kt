/*
 * Loads one shop by the Id in its Bundle as soon as it is created and exposes the result through
 * shopLiveData. The inherited progress flag is raised before the request and lowered in finally,
 * so it drops on success and on failure alike. After that, failures reach exceptionHandler.
 */
package com.app.farjad.source.goldmarket.feature.shop

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.ShopResponse
import com.app.farjad.source.goldmarket.data.repository.ShopRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ShopViewModel(
    private val repository: ShopRepository,
    val bundle: Bundle
) : StoreViewModel() {

    val shopLiveData = MutableLiveData<ShopResponse>()

    /**
     * API errors are logged and posted on the default EventBus. Any other exception counts as a
     * connection failure and sets connectionError.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        when (exception){
            is ApiException -> {
                Log.i("Error", " Error Detail Product : ${exception.message}")

                when(exception.error?.errorCode){
                }
                /* publish the API error to its subscribers */
                EventBus.getDefault().post(exception)
            }
            else ->  connectionError.value = true
        }

    }

    init {

        // Set synchronously, before the request starts, so the spinner is already on when the
        // activity first observes.
        progressbarLiveData.value = true
        viewModelScope.launch(exceptionHandler) {

            try {
                val shopId : String = bundle.getString("Id").toString()
                val response = repository.getShop(shopId)
                // postValue hands the shop to observers on the main thread.
                shopLiveData.postValue(response)
            } finally {
                progressbarLiveData.value = false
            }

        }
    }



}
