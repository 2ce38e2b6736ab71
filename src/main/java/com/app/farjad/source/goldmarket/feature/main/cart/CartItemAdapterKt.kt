@file:JvmName("CartItemAdapterKt")

package com.app.farjad.source.goldmarket.feature.main.cart

/**
 * Only this value creates a cart row; any other view type creates the summary holder.
 */
const val VIEW_TYPE_CART_ITEM = 0

const val VIEW_TYPE_PURCHASE_DETAIL = 1
