/*
 * Loads the comments for the product in its bundle as soon as it is created, and exposes both the
 * product and the list as live data. The progress flag is raised before the coroutine starts and
 * cleared in a finally block, so it drops on success and on failure alike.
 */
package com.app.farjad.source.goldmarket.feature.comments

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Comment
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.repository.CommentsRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CommentsListViewModel(
    private val repository: CommentsRepository,
    val bundle: Bundle
) : StoreViewModel() {

    val commentListLiveData = MutableLiveData<List<Comment>>()
    val productLiveData = MutableLiveData<Product>()

    /**
     * API errors are logged and posted on the default EventBus; any other exception sets
     * connectionError instead.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        if (exception is ApiException) {
            Log.i("Error", " Error List Comments : ${exception.message}")
            EventBus.getDefault().post(exception)
        } else {
            connectionError.value = true
        }
    }

    init {
        progressbarLiveData.value = true
        viewModelScope.launch(exceptionHandler) {
            try {
                val product: Product = bundle.getParcelable<Product>("data")!!
                // Set before the request, so the add-comment button can use it while the comments
                // are still loading.
                productLiveData.value = product
                val response: List<Comment> = repository.getProductComments(product.id)
                commentListLiveData.value = response
            }finally {
                progressbarLiveData.value = false
            }
        }
    }
}
