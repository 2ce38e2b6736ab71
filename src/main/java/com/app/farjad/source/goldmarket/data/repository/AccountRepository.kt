/*
 * Declares profile reading and saving; saveProfile takes six text fields and returns the raw
 * Retrofit Response, so callers check the HTTP status themselves.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.ProfileResponse
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import retrofit2.Response

interface AccountRepository {
    suspend fun getProfile(): ProfileResponse
    suspend fun saveProfile(
        firstName: String,
        lastName: String,
        address: String,
        postalCode: String,
        city: String,
        province: String,
    ): Response<ServerResponse>
}
