/*
 * Builds a ShippingViewModel for Koin from one dependency resolved from the scope. The parameters
 * passed in are ignored.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.feature.shipping.ShippingViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShippingViewModelDefinition : Function2<Scope , DefinitionParameters , ShippingViewModel>{
    override fun invoke(scope : Scope , parameters : DefinitionParameters): ShippingViewModel {
        return ShippingViewModel(scope.get())
    }

}
