/*
 * Wraps the JSON "categories" array as a list of Category.
 */
package com.app.farjad.source.goldmarket.data.model

import com.google.gson.annotations.SerializedName

data class CategoryResponse(@SerializedName("categories") val categories: List<Category>)
