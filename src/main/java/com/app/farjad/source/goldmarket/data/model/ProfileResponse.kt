/*
 * Wraps the JSON "profile" object as a single Profile.
 */
package com.app.farjad.source.goldmarket.data.model

import com.google.gson.annotations.SerializedName

data class ProfileResponse(@SerializedName("profile") val profile: Profile)
