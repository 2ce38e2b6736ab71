/*
 * Holds the full shop returned by the server: a required name plus an optional description,
 * address, image and list of Product, each left null when the JSON omits it.
 */
package com.app.farjad.source.goldmarket.data.model

import com.google.gson.annotations.SerializedName

data class ShopResponse(@SerializedName("name") val name: String,
                        @SerializedName("description") val description: String? = null,
                        @SerializedName("address") val address: String? = null,
                        @SerializedName("image") val image: String? = null,
                        @SerializedName("products") val products: List<Product>? = null)
