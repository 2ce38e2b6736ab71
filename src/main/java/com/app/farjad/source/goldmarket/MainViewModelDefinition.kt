/*
 * Koin definition that gives the main view model the cart repository from the scope; definition
 * parameters go unused.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.feature.main.MainViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val MainViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    MainViewModel(
        scope.get<CartRepository>(),
    )
}
