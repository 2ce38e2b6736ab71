/*
 * Loads the home screen data and reports how each load or add-to-cart request turns out.
 * Construction starts a fetch through the repository and shows the inherited progress flag until
 * the fetch ends. On success the response goes to homeLiveData and connectionError is cleared. An
 * ApiException is posted on the default EventBus, and any other failure sets connectionError.
 * addCartItemCount applies the same split to failures, but catches them itself and returns null.
 */
package com.app.farjad.source.goldmarket.feature.main.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.HomeResponse
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.repository.HomeRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class HomeViewModel(private val repository: HomeRepository) : StoreViewModel() {

    /**
     * Holds the last successful home response; a failed fetch leaves the previous value in place.
     */
    val homeLiveData = MutableLiveData<HomeResponse>()

    /**
     * Receives failures from the coroutine launched in getHome, since that coroutine has no catch
     * of its own.
     */
    private val exceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, error: Throwable) {

            when (error) {
                is ApiException -> {
                    Log.i("Error", " Error Home : ${error.message}")
                    EventBus.getDefault().post(error)
                }

                else -> {
                    Log.i("Error", " Error Home : ${error.message}")
                    connectionError.value = true
                }
            }
        }

    }

    /**
     * Each new instance fetches once at once, so the screen does not have to ask for the first
     * load.
     */
    init {
        getHome()
    }

    private fun getHome() {
        progressbarLiveData.value = true
        // The finally block hides the progress flag on success and on failure alike; the error
        // then reaches exceptionHandler.
        viewModelScope.launch(exceptionHandler) {
            try {
                homeLiveData.value = repository.getHome()
                // Set only after a successful fetch, so a retry that works clears a connection
                // error shown earlier.
                connectionError.value = false
            } finally {
                progressbarLiveData.value = false
            }
        }
    }

    /**
     * Returns the repository response, or null when the call failed and the failure was already
     * reported.
     */
    suspend fun addCartItemCount(productId: Int): Response<ServerResponse>? {
        try {
            return repository.addItemCart(productId)
        } catch (error: CancellationException) {
            // A cancelled caller is no connection error.
            throw error
        } catch (error: Exception) {
            Log.i("Error", "increaseCartItemCount Home: $error")
            if (error is ApiException) {
                EventBus.getDefault().post(error)
            } else {
                connectionError.value = true
            }
            return null
        }
    }

    /**
     * Starts a new fetch and shows progress again, just as the first load does.
     */
    fun refreshHome() {
        getHome()
    }
}
