/*
 * Wraps two profile repository calls so each one toggles the inherited progress flag and turns any
 * thrown exception into a null result. An ApiException is posted on the default EventBus, and any
 * other exception sets connectionError. Because the reset sits in finally, the flag is cleared on
 * success and on failure alike.
 */
package com.app.farjad.source.goldmarket.feature.requests

import android.util.Log
import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.repository.ProfileRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import org.greenrobot.eventbus.EventBus
import retrofit2.Response

class RequestViewModel(private val repository: ProfileRepository):StoreViewModel() {

    /**
     * LiveData values are set directly here, so callers must be on the main thread.
     */
    suspend fun sendRequest(content: String): Response<ServerResponse>? {

        progressbarLiveData.value = true
        try {

            return repository.sendRequest(content)
        }catch (e:Exception){
            Log.i("Error"," Error Send Request : $e")
            if (e is ApiException){
                EventBus.getDefault().post(e)
            }else{
                connectionError.value = true
            }
        }  finally {
            progressbarLiveData.value = false
        }

        // Reached only after the catch block has handled an exception.
        return null
    }
    suspend fun getProfile():Profile?{

        progressbarLiveData.value = true
        try {

            return repository.getProfile()
        }catch (e:Exception){
            Log.i("Error","get Profile Request: $e")
            if (e is ApiException){
                EventBus.getDefault().post(e)
            }else{
                connectionError.value = true
            }
        }  finally {
            progressbarLiveData.value = false
        }
        return null
    }


}
