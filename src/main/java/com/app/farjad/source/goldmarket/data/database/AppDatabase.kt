/*
 * Room database holding the favorites table and helpers that build it and expose its DAO.
 */
package com.app.farjad.source.goldmarket.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct

@Database(
    entities = [FavoritesProduct::class],
    version = 1,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun appDao(): AppDao
}

/**
 * Main-thread queries are allowed, and a schema version change without a migration drops and
 * recreates tables, erasing saved favorites.
 */
fun providerDatabase(context: Context): AppDatabase {
    return Room.databaseBuilder(context, AppDatabase::class.java, "gm_database")
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()
}

fun providerDao(db: AppDatabase): AppDao = db.appDao()
