/*
 * Room row in favorites_product keyed by id, storing a title and image.
 */
package com.app.farjad.source.goldmarket.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorites_product")
data class FavoritesProduct(
    @PrimaryKey val id: Int,
    val title: String,
    val image: String,
)
