/*
 * Runs the shipping screen's discount check and order submission through OrderRepository and turns
 * their failures into UI signals, returning null whenever a call throws. An ApiException with code
 * 422 or 404 stays on this screen: silently for discounts, and through pageErrorLiveData for
 * orders. Other API errors go to EventBus. Non-API exceptions set connectionError, inherited from
 * StoreViewModel.
 */
package com.app.farjad.source.goldmarket.feature.shipping

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.DiscountResponse
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.repository.OrderRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

/**
 * Values for submitOrder's paymentMethod argument; the constant names differ from the strings
 * actually sent.
 */
const val PAYMENT_METHOD_ONLINE = "ONLINE"
const val PAYMENT_METHOD_COD = "DELIVERY"

class ShippingViewModel(private val repository: OrderRepository) : StoreViewModel() {

    val pageErrorLiveData = MutableLiveData<ApiException>()

    val discountLiveData = MutableLiveData<String>()

    /**
     * Sets LiveData through value, so it must be called from a coroutine on the main thread.
     */
    suspend fun checkDiscount(code :String) : DiscountResponse? {
        return try {
            repository.checkDiscount(code)
        } catch (exception: Exception) {
            Log.i("Error", " Check Discount : $exception")
            if (exception is ApiException) {
                when (exception.error?.errorCode) {
                    // These codes are swallowed: the caller just gets null and no event is posted.
                    // A null errorCode falls to else and is posted.
                    422, 404 -> {

                    }
                    else -> {
                        EventBus.getDefault().post(exception)
                    }
                }
            } else {
                connectionError.value = true
            }
            null
        }
    }

    suspend fun submitOrder(
        useUserInformation: Boolean,
        paymentMethod: String,
        receiverName: String? = null,
        postalCode: String? = null,
        address: String? = null,
        phoneNumber: String? = null,
        province: String? = null,
        city: String? = null,
        sendTime: String? = null,
        haveLocation: Boolean = false,
        x_axis: Double? = null,
        y_axis: Double? = null,
        discountId: Int? = null
    ): Response<ServerResponse>? {

        // Set before the request; the finally block clears it after success, failure or coroutine
        // cancellation.
        progressbarLiveData.value = true
        return try {
            repository.submitOrder(
                useUserInformation,
                paymentMethod,
                receiverName,
                postalCode,
                address,
                phoneNumber,
                province,
                city,
                sendTime,
                haveLocation,
                x_axis,
                y_axis,
                discountId
            )
        } catch (exception: Exception) {
            Log.i("Error", " Submit Order : $exception")
            if (exception is ApiException) {
                when (exception.error?.errorCode) {
                    // Both 422 and 404 go to pageErrorLiveData for the screen to show, while every
                    // other code, including null, is posted globally.
                    422 -> {
                        pageErrorLiveData.value = exception
                    }
                    404 -> {
                        pageErrorLiveData.value = exception
                    }
                    else -> {
                        EventBus.getDefault().post(exception)
                    }
                }
            } else {
                connectionError.value = true
            }
            // Any caught exception ends as null, so callers must treat null as failed.
            null
        } finally {
            progressbarLiveData.value = false
        }
    }
}
