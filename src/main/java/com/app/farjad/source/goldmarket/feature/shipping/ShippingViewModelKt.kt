package com.app.farjad.source.goldmarket.feature.shipping

/**
 * Allowed paymentMethod values; cash on delivery uses the string DELIVERY.
 */
const val PAYMENT_METHOD_ONLINE = "ONLINE"
const val PAYMENT_METHOD_COD = "DELIVERY"
