/*
 * Holds the token from a verification reply, null when the JSON carries none.
 */
package com.app.farjad.source.goldmarket.data.model

import com.google.gson.annotations.SerializedName

data class VerifyResponse(@SerializedName("token") val token: String? = null)
