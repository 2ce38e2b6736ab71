/*
 * Fetches the cart item count once, at creation, and broadcasts it on EventBus as a sticky event
 * for MainActivity's cart badge.
 */
package com.app.farjad.source.goldmarket.feature.main

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MainViewModel(private val repository: CartRepository) : StoreViewModel() {

    /**
     * API errors are posted on EventBus, where a started StoreActivity shows them. Any other
     * failure, such as a lost connection, sets connectionError, which MainActivity turns into a
     * toast.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.i("Error", " Error Cart Count : ${throwable.message}")
        if (throwable is ApiException)
            EventBus.getDefault().post(throwable)
        else
            connectionError.value = true
    }

    init {
        getCartCount()
    }

    /**
     * The count is posted sticky, so the badge and the screens that bump it later all see it.
     */
    private fun getCartCount() {
        viewModelScope.launch(exceptionHandler) {
            EventBus.getDefault().postSticky(repository.getCartCount())
        }
    }
}
