/*
 * Koin definition that builds the comments repository from the API service and preferences
 * resolved from the requesting scope.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.prefs.Prefs
import com.app.farjad.source.goldmarket.data.repository.CommentsRepository
import com.app.farjad.source.goldmarket.data.repository.CommentsRepositoryImpl
import com.app.farjad.source.goldmarket.service.http.ApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Casting to CommentsRepository makes the interface the lambda's return type; definition
 * parameters are ignored here.
 */
val CommentsRepositoryDefinition = { scope: Scope, _: DefinitionParameters ->
    CommentsRepositoryImpl(
        scope.get<ApiService>(),
        scope.get<Prefs>(),
    ) as CommentsRepository
}
