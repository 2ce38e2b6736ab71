/*
 * Builds a ProductListViewModel for Koin, resolving its single dependency from the scope by
 * inferred type and ignoring the parameters.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.feature.productList.ProductListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProductListViewModelDefinition :
    Function2<Scope, DefinitionParameters, ProductListViewModel> {


    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProductListViewModel {
        return ProductListViewModel(scope.get())
    }

}
