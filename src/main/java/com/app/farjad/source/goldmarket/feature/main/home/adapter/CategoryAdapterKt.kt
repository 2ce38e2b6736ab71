@file:JvmName("CategoryAdapterKt")

package com.app.farjad.source.goldmarket.feature.main.home.adapter

/**
 * View type codes for CategoryAdapter. They must stay distinct.
 */
const val VIEW_ROW: Int = 1
const val VIEW_LIST: Int = 2
