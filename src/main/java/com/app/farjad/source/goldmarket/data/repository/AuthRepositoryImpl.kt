/*
 * Implements sign-in over ApiService: login and verify build small JSON bodies and send them with
 * no token, while saveToken writes to Prefs so other repositories pick it up through getToken.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.model.VerifyResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.google.gson.JsonObject
import retrofit2.Response

class AuthRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs,
) : AuthRepository {

    override suspend fun login(phoneNumber: String): Response<ServerResponse> {
        val jsonRequest = JsonObject().apply {
            addProperty("phone_number", phoneNumber)
        }
        return api.login(jsonBody = jsonRequest)
    }

    override suspend fun verify(
        phoneNumber: String,
        smsToken: String,
        client: String,
        device: String,
    ): Response<VerifyResponse> {
        val jsonRequest = JsonObject().apply {
            addProperty("phone_number", phoneNumber)
            // The SMS code goes out under the key user_token, not sms_token.
            addProperty("user_token", smsToken)
            addProperty("client", client)
            addProperty("device", device)
        }
        return api.verify(jsonBody = jsonRequest)
    }

    override fun saveToken(token: String) {
        // apply() updates the in-memory value at once, so a getToken call right after this already
        // sees the new token.
        prefs.saveToken(token)
    }
}
