/*
 * Koin definition for the auth repository, built from the API service and preferences resolved
 * from the requesting scope.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.data.repository.AuthRepository
import com.app.farjad.source.goldmarket.data.repository.AuthRepositoryImpl
import com.app.farjad.source.goldmarket.service.http.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The cast gives the lambda AuthRepository as its return type; definition parameters go unused.
 */
val AuthRepositoryDefinition = { scope: Scope, _: DefinitionParameters ->
    AuthRepositoryImpl(
        scope.get<ApiService>(),
        scope.get<Prefs>(),
    ) as AuthRepository
}
