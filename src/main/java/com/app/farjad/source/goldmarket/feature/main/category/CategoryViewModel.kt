/*
 * Loads categories once, when the view model is constructed, and publishes them through
 * categoryListLiveData, raising a progress flag around the request. Failures in the request
 * coroutine go to a custom exception handler: an ApiException is logged and posted on the default
 * EventBus, and any other exception sets connectionError to true. The inherited
 * progressbarLiveData and connectionError are the flags the fragment observes.
 */
package com.app.farjad.source.goldmarket.feature.main.category

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Category
import com.app.farjad.source.goldmarket.data.repository.CategoryRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CategoryViewModel(private val repository: CategoryRepository) : StoreViewModel() {
    val categoryListLiveData: MutableLiveData<List<Category>> = MutableLiveData()

    /**
     * Installed on the launch, so exceptions escaping the request reach this handler instead of
     * crashing the app.
     */
    private val exceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            if (exception is ApiException) {
                Log.i("Error", " Error List Category : ${exception.message}")
                EventBus.getDefault().post(exception)
            } else
                connectionError.value = true
        }
    }

    init {

        // The fetch starts at construction, so each view model instance requests once.
        getCategories()
    }

    private fun getCategories() {
        // Set before launching so the spinner shows right away.
        progressbarLiveData.value = true
        viewModelScope.launch(exceptionHandler) {
            try {
                val response = repository.getCategories()
                categoryListLiveData.value = response.categories
            } finally {
                // Runs on success or failure, before any exception reaches the handler, so the
                // spinner is always cleared.
                progressbarLiveData.value = false
            }
        }
    }
}
