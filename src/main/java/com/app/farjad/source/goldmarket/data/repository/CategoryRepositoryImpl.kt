/*
 * Forwards getCategories straight to ApiService; unlike most repositories here it needs no Prefs,
 * since it sends no token.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.CategoryResponse
import com.app.farjad.source.goldmarket.service.http.ApiService

class CategoryRepositoryImpl(
    private val api: ApiService,
) : CategoryRepository {

    override suspend fun getCategories(): CategoryResponse {
        return api.getCategories()
    }
}
