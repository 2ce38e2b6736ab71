/*
 * Koin definition for the order repository, built from the API service and preferences resolved
 * from the requesting scope.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.data.repository.OrderRepository
import com.app.farjad.source.goldmarket.data.repository.OrderRepositoryImpl
import com.app.farjad.source.goldmarket.service.http.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The cast makes OrderRepository the lambda's return type; definition parameters are not read.
 */
val OrderRepositoryDefinition = { scope: Scope, _: DefinitionParameters ->
    OrderRepositoryImpl(
        scope.get<ApiService>(),
        scope.get<Prefs>(),
    ) as OrderRepository
}
