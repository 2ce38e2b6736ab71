/*
 * Koin definition lambda that builds the account repository from the API service and preferences
 * it resolves from the requesting scope.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.data.repository.AccountRepository
import com.app.farjad.source.goldmarket.data.repository.AccountRepositoryImpl
import com.app.farjad.source.goldmarket.service.http.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Casting to AccountRepository makes the interface the lambda's return type; definition parameters
 * are ignored.
 */
val AccountRepositoryDefinition = { scope: Scope, _: DefinitionParameters ->
    AccountRepositoryImpl(
        scope.get<ApiService>(),
        scope.get<Prefs>(),
    ) as AccountRepository
}
