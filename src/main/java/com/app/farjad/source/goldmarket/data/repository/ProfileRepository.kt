/*
 * Declares the profile operations: clearing the session on logout, loading the profile and sending
 * a free-text request.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import retrofit2.Response

interface ProfileRepository {
    fun logout()
    suspend fun getProfile(): Profile
    suspend fun sendRequest(content: String): Response<ServerResponse>
}
