/*
 * Implements ShopRepository by passing the shop id straight to ApiService.getShop and returning
 * its ShopResponse unchanged; any exception from that call reaches the coroutine that called
 * getShop.
 */
package com.app.farjad.source.goldmarket.data.repository

import com.app.farjad.source.goldmarket.data.model.ShopResponse
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.service.http.ApiService

class ShopRepositoryImpl(
    private val api: ApiService,
    private val prefs: Prefs,
) : ShopRepository {

    override suspend fun getShop(shopId: String): ShopResponse {
        return api.getShop(shopId)
    }
}
