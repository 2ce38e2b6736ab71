/*
 * Declares saving, removing and listing favorite products, each taking or returning
 * FavoritesProduct objects directly.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.FavoritesProduct

interface FavoriteRepository {
    suspend fun saveFavorite(favoritesProduct: FavoritesProduct)
    suspend fun removeFavorite(favoritesProduct: FavoritesProduct)
    suspend fun getFavorites(): List<FavoritesProduct>
}
