/*
 * Holds the user's profile fields, each an optional string that defaults to null, so a Profile can
 * be built with only the fields at hand and any key the JSON omits stays null.
 */
package com.app.farjad.source.goldmarket.data.model

import com.google.gson.annotations.SerializedName

data class Profile(@SerializedName("first_name") val firstName: String? = null,
                   @SerializedName("last_name") val lastName: String? = null,
                   @SerializedName("address") val address: String? = null,
                   @SerializedName("postal_code") val postalCode: String? = null,
                   @SerializedName("city") val city: String? = null,
                   @SerializedName("phone_number") val phoneNumber: String? = null)
