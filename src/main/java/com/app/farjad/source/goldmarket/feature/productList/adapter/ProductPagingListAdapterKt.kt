@file:JvmName("ProductPagingListAdapterKt")

package com.app.farjad.source.goldmarket.feature.productList.adapter

/**
 * These view type ids must stay distinct. Any other value shows the small layout.
 */
const val VIEW_TYPE_SMALL = 1
const val VIEW_TYPE_LARGE = 2
