/*
 * Loads the user profile from the repository into LiveData for the profile screen. Each load,
 * first from init and later from refreshProfile, raises the loading flag and clears it in finally
 * whether the call succeeds or throws. Any exception then reaches the handler.
 */
package com.app.farjad.source.goldmarket.feature.main.profile

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.repository.ProfileRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class ProfileViewModel(private val repository: ProfileRepository) : StoreViewModel() {

    val profileLiveData = MutableLiveData<Profile>()

    // Declared before init so it exists when the first load is launched
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        if (throwable is ApiException) {
            // API errors are logged and posted on the default EventBus for a subscriber to handle;
            // any other failure turns on the connection-error view.
            Log.i("Error", " Error List Cart : " + throwable.message)
            EventBus.getDefault().post(throwable)
        } else {
            connectionError.value = true
        }
    }

    init {
        getProfile()
    }

    private fun getProfile() {
        progressbarLiveData.value = true
        viewModelScope.launch(exceptionHandler) {
            try {
                val profile = repository.getProfile()
                profileLiveData.value = profile
            } finally {
                progressbarLiveData.value = false
            }
        }
    }

    fun logOut() {
        repository.logout()
    }

    fun refreshProfile() = getProfile()

}
