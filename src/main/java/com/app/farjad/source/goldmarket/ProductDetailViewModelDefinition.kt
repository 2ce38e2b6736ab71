/*
 * Builds a ProductDetailViewModel by combining one dependency resolved from the scope with a
 * Bundle supplied when the definition is requested.
 */
package com.app.farjad.source.goldmarket

import android.os.Bundle
import com.app.farjad.source.goldmarket.feature.product.ProductDetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductDetailViewModelDefinition :
    Function2<Scope, DefinitionParameters, ProductDetailViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductDetailViewModel {
        // The caller must pass the Bundle as the first parameter.
        val (bundle: Bundle) = parameters
        return ProductDetailViewModel(scope.get() , bundle)
    }
}
