/*
 * Gson model for an API error that maps the JSON "code" and "message" keys.
 */
package com.app.farjad.source.goldmarket.data.model

import com.google.gson.annotations.SerializedName

data class ApiExceptionBody(
    @SerializedName("code") val errorCode:Int,
    @SerializedName("message") val errorMessage:String

)
