/*
 * Holds one comment's title, content, author and date, each a required string read from its
 * matching JSON key.
 */
package com.app.farjad.source.goldmarket.data.model

import com.google.gson.annotations.SerializedName

data class Comment(@SerializedName("title") val title: String,
                   @SerializedName("content") val content: String,
                   @SerializedName("author") val author: String,
                   @SerializedName("date") val date: String)
