/*
 * Keeps the login token in a private SharedPreferences file, and repositories read it with
 * getToken on every call that needs it.
 */
package com.app.farjad.source.goldmarket.data.prefs

import android.content.Context
import android.content.SharedPreferences

class Prefs(val context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE)

    fun getToken(): String {
        val token = preferences.getString(KEY_TOKEN, null)
        // A missing value and an empty value both yield the literal "none", never null.
        return if (token.isNullOrEmpty()) "none" else token
    }

    fun saveToken(token: String) {
        val editor = preferences.edit()
        editor.putString(KEY_TOKEN, token)
        editor.apply()
    }

    fun clearToken() {
        val editor = preferences.edit()
        // clear() wipes every key in this file, not just the token, and apply() writes to disk
        // asynchronously.
        editor.clear()
        editor.apply()
    }

    companion object {
        private const val PREF_FILE_NAME = "goldShop_prefs"
        private const val KEY_TOKEN = "token"
    }
}
