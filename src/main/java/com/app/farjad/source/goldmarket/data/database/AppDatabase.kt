package com.app.farjad.source.goldmarket.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct

/**
 * Raising the version without a migration wipes every stored favorite.
 */
@Database(
    entities = [FavoritesProduct::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun appDao(): AppDao
}
