@file:JvmName("AppDatabaseKt")

package com.app.farjad.source.goldmarket.data.database

import android.content.Context
import androidx.room.Room

fun providerDatabase(context: Context): AppDatabase {
    // Main-thread queries are permitted, and a missing migration drops and recreates all tables.
    return Room.databaseBuilder(context, AppDatabase::class.java, "gm_database")
        .allowMainThreadQueries()
        .fallbackToDestructiveMigration()
        .build()
}

fun providerDao(db: AppDatabase): AppDao = db.appDao()
