/*
 * Loads the user's profile when the view model is created and saves edited profile fields,
 * toggling the inherited progress flag around each request. Both paths handle failures the same
 * way: an ApiException is posted on the default EventBus, and any other exception sets
 * connectionError to true. The load runs in viewModelScope under exceptionHandler. saveProfile
 * instead suspends in the caller's coroutine and returns null after reporting a failure.
 */
package com.app.farjad.source.goldmarket.feature.account

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.repository.AccountRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

class AccountViewModel(private val repository: AccountRepository) : StoreViewModel() {

    val profileLiveData = MutableLiveData<Profile>()

    /**
     * Only exceptions that escape the init coroutine reach this handler, because that try has no
     * catch; by then its finally has already cleared the progress flag.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler { _, throwable ->
            if (throwable is ApiException) {
                Log.i("Error", " Error Save Profile : " + throwable.message)
                EventBus.getDefault().post(throwable)
            } else {
                connectionError.value = true
            }
        }

    init {
        progressbarLiveData.value = true
        viewModelScope.launch(exceptionHandler) {
            try {
                val profile = repository.getProfile()
                profileLiveData.value = profile.profile
            } finally {
                progressbarLiveData.value = false
            }
        }
    }

    /**
     * A null result means the failure has already been reported, so callers should not report it a
     * second time.
     */
    suspend fun saveProfile(
        firstName: String, lastName: String, address: String, postalCode: String,
        city: String = "قمصر", province: String = "اصفهان"
    ): Response<ServerResponse>? {
        progressbarLiveData.value = true
        return try {
            Log.i("TAG", "saveProfile: " + city)
            repository.saveProfile(firstName, lastName, address, postalCode, city, province)
        } catch (e: Exception) {
            Log.i("Error", " Error Save Profile : " + e)
            if (e is ApiException) {
                EventBus.getDefault().post(e)
            } else {
                connectionError.value = true
            }
            null
        } finally {
            progressbarLiveData.value = false
        }
    }

}
