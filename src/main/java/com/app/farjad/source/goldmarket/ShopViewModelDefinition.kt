/*
 * Builds a ShopViewModel for Koin from a dependency resolved from the scope and a Bundle given by
 * the caller.
 */
package com.app.farjad.source.goldmarket

import android.os.Bundle
import com.app.farjad.source.goldmarket.feature.shop.ShopViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ShopViewModelDefinition : Function2<Scope, DefinitionParameters, ShopViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopViewModel {
        // The Bundle is taken positionally, so it must be the first parameter.
        val (bundle: Bundle) = parameters
        return ShopViewModel(scope.get(), bundle)
    }
}
