/*
 * Sends the phone login and verification requests and stores the received token. Each request
 * raises the inherited progress flag and returns the Retrofit response on success. On failure it
 * returns null after routing the error: one expected error code goes to pageErrorLiveData for the
 * screen, other API errors are posted on the default EventBus, and non-API exceptions set
 * connectionError. The finally blocks clear the flag whatever the outcome.
 */
package com.app.farjad.source.goldmarket.feature.auth

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.app.farjad.source.goldmarket.data.model.ApiException
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.model.VerifyResponse
import com.app.farjad.source.goldmarket.data.repository.AuthRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

class AuthViewModel(private val repository: AuthRepository) : StoreViewModel() {

    val pageErrorLiveData = MutableLiveData<ApiException>()

    suspend fun login(phoneNumber: String): Response<ServerResponse>? {
        progressbarLiveData.value = true
        return try {
            repository.login(phoneNumber)
        } catch (e: Exception) {
            Log.i("Error", " Login : " + e)
            if (e is ApiException){
                val error = e.error
                // For example, errorCode 422 goes to pageErrorLiveData, while a 500, or a null
                // error, is posted to the bus.
                if (error?.errorCode != 422){
                    EventBus.getDefault().post(e)
                } else {
                    pageErrorLiveData.value = e
                }
            } else {
                connectionError.value = true
            }
            null
        } finally {
            progressbarLiveData.value = false
        }
    }

    suspend fun verify(phoneNumber: String, token: String, client: String, device: String): Response<VerifyResponse>? {
        progressbarLiveData.value = true
        return try {
            repository.verify(phoneNumber, token, client, device)
        } catch (e: Exception) {
            Log.i("Error", " Verify : " + e)
            if (e is ApiException){
                val error = e.error
                // Same routing as in login, except that 401 is the code kept for the page.
                if (error?.errorCode != 401){
                    EventBus.getDefault().post(e)
                } else {
                    pageErrorLiveData.value = e
                }
            } else {
                connectionError.value = true
            }
            null
        } finally {
            progressbarLiveData.value = false
        }
    }

    fun saveUserToken(token: String){
        repository.saveToken(token)
    }


}
