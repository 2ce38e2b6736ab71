/*
 * Wraps the JSON "comments" array as a list of Comment.
 */
package com.app.farjad.source.goldmarket.data.model

import com.google.gson.annotations.SerializedName

data class CommentListResponse(@SerializedName("comments") val comments: List<Comment>)
