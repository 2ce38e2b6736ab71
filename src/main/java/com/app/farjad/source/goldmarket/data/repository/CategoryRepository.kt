/*
 * Declares a single suspend call that loads the category list.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.CategoryResponse

interface CategoryRepository {
    suspend fun getCategories(): CategoryResponse
}
