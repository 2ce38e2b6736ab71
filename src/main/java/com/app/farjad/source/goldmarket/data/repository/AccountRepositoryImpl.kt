/*
 * Implements AccountRepository over ApiService and reads the stored token from Prefs on each call,
 * so a token saved after login applies to the next request.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.ProfileResponse
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.google.gson.JsonObject
import retrofit2.Response

class AccountRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs,
) : AccountRepository {

    override suspend fun getProfile(): ProfileResponse {
        // If no token is stored, Prefs supplies "none" and that value is sent.
        return api.getProfile(token = prefs.getToken())
    }

    override suspend fun saveProfile(
        firstName: String,
        lastName: String,
        address: String,
        postalCode: String,
        city: String,
        province: String,
    ): Response<ServerResponse> {
        // The JSON keys use snake_case names; renaming them changes the request the server
        // receives, while reordering these lines does not.
        val jsonRequest = JsonObject().apply {
            addProperty("first_name", firstName)
            addProperty("last_name", lastName)
            addProperty("province", province)
            addProperty("city", city)
            addProperty("postal_code", postalCode)
            addProperty("address", address)
        }
        return api.saveProfile(jsonBody = jsonRequest, token = prefs.getToken())
    }
}
