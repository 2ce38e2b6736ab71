/*
 * Reads and clears the session token in Prefs and passes it on each profile call to ApiService.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.google.gson.JsonObject
import retrofit2.Response

class ProfileRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs,
) : ProfileRepository {
    override fun logout() {
        // Logout only clears the stored token and makes no server call.
        prefs.clearToken()
    }

    override suspend fun getProfile(): Profile {
        return api.getProfile(prefs.getToken()).profile
    }

    override suspend fun sendRequest(content: String): Response<ServerResponse> {
        val json = JsonObject()
        // The text is sent as the single content field of a JSON body.
        json.addProperty("content", content)
        return api.sendRequest(json,prefs.getToken())
    }
}
