/*
 * Declares loading a shop's data by its string id.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.ShopResponse

interface ShopRepository {
    suspend fun getShop(shopId: String): ShopResponse
}
