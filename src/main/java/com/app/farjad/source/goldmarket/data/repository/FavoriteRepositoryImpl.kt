/*
 * Keeps favorites in the local database through AppDao rather than on the network, so each method
 * is a one-line delegation and needs no token.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.database.AppDao
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct

class FavoriteRepositoryImpl(
    private val dao: AppDao,
) : FavoriteRepository {

    override suspend fun saveFavorite(favoritesProduct: FavoritesProduct) {
        dao.insertFavorite(favoritesProduct)
    }

    override suspend fun getFavorites(): List<FavoritesProduct> {
        return dao.getFavorites()
    }

    override suspend fun removeFavorite(favoritesProduct: FavoritesProduct) {
        dao.removeFavorite(favoritesProduct)
    }
}
