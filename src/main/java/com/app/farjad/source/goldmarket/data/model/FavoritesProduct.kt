package com.app.farjad.source.goldmarket.data.model

/**
 * Unlike the other models it is not Parcelable, so it cannot be passed as a Parcelable extra.
 */
data class FavoritesProduct(
    val id: Int,
    val title: String,
    val image: String,
)
