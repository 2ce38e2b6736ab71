package com.app.farjad.source.goldmarket.data.model

import com.google.gson.annotations.SerializedName

/**
 * count answers the cart calls; orderId and link (the online payment page) answer submitOrder.
 */
data class ServerResponse(@SerializedName("count") val count: Int? = null,
                          @SerializedName("order_id") val orderId: Int? = null,
                          @SerializedName("link") val link: String? = null)
