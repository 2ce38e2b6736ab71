/*
 * Koin definition that builds the product list repository from the API service and preferences
 * resolved from the requesting scope.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.data.repository.ProductListRepository
import com.app.farjad.source.goldmarket.data.repository.ProductListRepositoryImpl
import com.app.farjad.source.goldmarket.service.http.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Casting to ProductListRepository makes the interface the lambda's return type; definition
 * parameters are ignored, so callers cannot pass any.
 */
val ProductListRepositoryDefinition = { scope: Scope, _: DefinitionParameters ->
    ProductListRepositoryImpl(
        scope.get<ApiService>(),
        scope.get<Prefs>(),
    ) as ProductListRepository
}
