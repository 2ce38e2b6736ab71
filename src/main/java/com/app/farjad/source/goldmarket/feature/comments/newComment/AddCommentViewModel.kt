/*
 * Loads a Product from the Bundle given at construction and offers two suspend calls to
 * CommentsRepository: one posts a comment for that product and one fetches the profile. Both calls
 * follow the same pattern. They raise the inherited progress flag and catch any exception. An
 * ApiException goes to the default EventBus, and any other failure sets connectionError. Progress
 * is cleared in finally, and the call returns the result or null.
 */
package com.app.farjad.source.goldmarket.feature.comments.newComment

import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Product
import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.repository.CommentsRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class AddCommentViewModel(
    private val repository: CommentsRepository,
    val bundle: Bundle
) : StoreViewModel() {

    private val productLiveData = MutableLiveData<Product>()

    init {
        val productFromBundle = bundle.getParcelable<Product>("data")
        // The Bundle must carry a Product under the key "data". If it is missing, the !! throws
        // during construction, so addComment can rely on productLiveData already holding a value.
        productLiveData.value = productFromBundle!!
    }

    /**
     * Returns null when the repository call throws, so callers should treat null as a failure that
     * was already reported through EventBus or connectionError.
     */
    suspend fun addComment(title: String, content: String): Response<ServerResponse>? {
        progressbarLiveData.value = true
        var data: Response<ServerResponse>? = null
        try {
            val productId = productLiveData.value!!.id
            data = repository.addComment(productId, title, content)
        } catch (e: Exception) {
            Log.i("Error", " Error Add Comment : $e")

            if (e is ApiException) {
                EventBus.getDefault().post(e)
            } else {
                connectionError.value = true
            }

        } finally {
            // This runs in finally, so the progress flag is cleared on success and on failure.
            progressbarLiveData.value = false
        }
        return data
    }

    /**
     * Uses the same error routing as addComment; a null result means the profile was not loaded.
     */
    suspend fun getProfile(): Profile? {
        progressbarLiveData.value = true
        var data: Profile? = null
        try {
            data = repository.getProfile()
        } catch (e: Exception) {
            Log.i("Error", "get Profile add Comment: $e")
            if (e is ApiException) {
                EventBus.getDefault().post(e)
            } else {
                connectionError.value = true
            }

        } finally {
            progressbarLiveData.value = false
        }
        return data
    }

}
