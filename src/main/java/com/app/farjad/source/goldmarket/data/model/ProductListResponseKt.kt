@file:JvmName("ProductListResponseKt")

package com.app.farjad.source.goldmarket.data.model

/**
 * The string values, not the constant names, are what code compares against; SORT_LATEST holds
 * "last".
 */
const val SORT_POPULAR = "popular"

const val SORT_LATEST = "last"

const val SORT_SALE = "sale"

const val WITHOUT_SALE = 0

const val PRODUCT_NOT_EXIST = "NOT_EXIST"
