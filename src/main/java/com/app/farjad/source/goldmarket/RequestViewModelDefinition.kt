/*
 * Koin definition that builds the request view model from the profile repository resolved from the
 * scope; parameters are ignored.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.ProfileRepository
import com.app.farjad.source.goldmarket.feature.requests.RequestViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val RequestViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    RequestViewModel(scope.get<ProfileRepository>())
}
