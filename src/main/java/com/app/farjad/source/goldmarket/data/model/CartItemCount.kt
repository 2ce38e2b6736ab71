/*
 * Holds a single mutable integer count.
 */
package com.app.farjad.source.goldmarket.data.model

data class CartItemCount(
    var count:Int
)
