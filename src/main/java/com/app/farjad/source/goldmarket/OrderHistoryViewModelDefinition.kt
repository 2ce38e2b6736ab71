/*
 * Koin definition that builds the order history view model around the order repository resolved
 * from the scope; parameters are ignored.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.OrderRepository
import com.app.farjad.source.goldmarket.feature.order.OrderHistoryViewModel

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

val OrderHistoryViewModelDefinition = { scope: Scope, _: DefinitionParameters ->
    OrderHistoryViewModel(
        scope.get<OrderRepository>(),
    )
}
