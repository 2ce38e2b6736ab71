/*
 * Koin definition that builds the cart view model around the cart repository resolved from the
 * scope; parameters are unused.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.feature.main.cart.CartViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val CartViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    CartViewModel(
        scope.get<CartRepository>(),
    )
}
