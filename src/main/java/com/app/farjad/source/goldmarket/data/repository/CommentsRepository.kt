/*
 * Declares comment access for a product: reading its comments as a plain list, posting a titled
 * comment, and fetching the current user's profile, which may be null.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.Comment
import com.app.farjad.source.goldmarket.data.model.Profile
import com.app.farjad.source.goldmarket.data.model.ServerResponse
import retrofit2.Response

interface CommentsRepository {
    suspend fun getProductComments(productId: Int): List<Comment>
    suspend fun addComment(productId: Int, title: String, content: String): Response<ServerResponse>
    suspend fun getProfile(): Profile?
}
