/*
 * Koin definition that builds the home view model from the home repository resolved from the
 * requesting scope; parameters are ignored.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.HomeRepository
import com.app.farjad.source.goldmarket.feature.main.home.HomeViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val HomeViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    HomeViewModel(scope.get<HomeRepository>())
}
