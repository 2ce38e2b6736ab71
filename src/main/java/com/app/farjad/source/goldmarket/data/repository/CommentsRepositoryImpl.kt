/*
 * Implements comments over ApiService; reading comments sends no token, while posting and the
 * profile lookup read the token from Prefs first.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.Comment
import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService
import com.google.gson.JsonObject
import retrofit2.Response

class CommentsRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs,
) : CommentsRepository{

    override suspend fun getProductComments(productId: Int): List<Comment> {
        // Unwraps the response and returns only its comments list.
        return api.getComments(productId = productId).comments
    }

    override suspend fun addComment(
        productId: Int,
        title: String,
        content: String,
    ): Response<ServerResponse> {
        val jsonRequest = JsonObject().apply {
            // As in the cart calls, the product id is sent as a string, so 7 becomes "7".
            addProperty("product_id", productId.toString())
            addProperty("title", title)
            addProperty("content", content)
        }
        return api.addComment(jsonBody = jsonRequest, token = prefs.getToken())
    }

    override suspend fun getProfile(): Profile? {
        // Uses the same profile path as CartRepositoryImpl.getProfile and passes a null profile
        // through.
        return api.getProfile(token = prefs.getToken()).profile
    }
}
