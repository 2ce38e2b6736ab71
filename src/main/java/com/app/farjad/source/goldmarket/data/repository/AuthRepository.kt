/*
 * Declares the sign-in steps: login sends a phone number, verify sends the phone number with the
 * SMS code and device details, and saveToken stores a token for later requests.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.model.VerifyResponse
import retrofit2.Response

interface AuthRepository {
    suspend fun login(phoneNumber: String): Response<ServerResponse>
    suspend fun verify(
        phoneNumber: String,
        smsToken: String,
        client: String,
        device: String,
    ): Response<VerifyResponse>

    fun saveToken(token: String)
}
