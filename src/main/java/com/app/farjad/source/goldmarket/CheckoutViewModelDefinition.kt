/*
 * Builds a CheckoutViewModel from an order id passed by the caller plus one dependency resolved
 * from the scope.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.feature.checkout.CheckoutViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CheckoutViewModelDefinition :
    Function2<Scope, DefinitionParameters, CheckoutViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CheckoutViewModel {
        // The first definition parameter must be an Int.
        val (orderId: Int) = parameters
        return CheckoutViewModel(orderId, scope.get())
    }

}
