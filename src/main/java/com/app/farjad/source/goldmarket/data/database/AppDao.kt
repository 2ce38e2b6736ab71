/*
 * Room DAO with suspend calls to add, remove, list and check rows of favorites_product.
 */
package com.app.farjad.source.goldmarket.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct

@Dao
interface AppDao {

    /**
     * Storing an already-present primary key overwrites that row rather than throwing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFavorite(favoritesProduct: FavoritesProduct)

    @Delete
    suspend fun removeFavorite(favoritesProduct: FavoritesProduct)

    @Query("SELECT * FROM favorites_product")
    suspend fun getFavorites(): List<FavoritesProduct>

    /**
     * EXISTS gives 1 or 0, read as a Boolean.
     */
    @Query("SELECT EXISTS(SELECT * FROM favorites_product WHERE id = :productId)")
    suspend fun isProductFavorite(productId : Int): Boolean

}
