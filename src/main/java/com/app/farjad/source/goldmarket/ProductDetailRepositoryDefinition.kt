/*
 * Koin definition for the product detail repository, combining the API service, preferences and
 * database DAO resolved from the requesting scope.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.database.AppDao
import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.data.repository.ProductDetailRepository
import com.app.farjad.source.goldmarket.data.repository.ProductDetailRepositoryImpl
import com.app.farjad.source.goldmarket.service.http.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The resolved dependencies are passed in constructor order: API service, then preferences, then
 * DAO; the cast makes the interface the return type.
 */
val ProductDetailRepositoryDefinition = { scope: Scope, _: DefinitionParameters ->
    ProductDetailRepositoryImpl(
        scope.get<ApiService>(),
        scope.get<Prefs>(),
        scope.get<AppDao>(),
    ) as ProductDetailRepository
}
