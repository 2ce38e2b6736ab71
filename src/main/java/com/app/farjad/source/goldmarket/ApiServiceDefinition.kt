/*
 * Koin definition that ignores both scope and parameters and returns whatever createApiService
 * builds.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.service.http.createApiService

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val ApiServiceDefinition = { _: Scope, _: DefinitionParameters ->
    createApiService()
}
