/*
 * Builds a CategoryViewModel for Koin, taking its one constructor argument from the scope and
 * ignoring any definition parameters.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.feature.main.category.CategoryViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CategoryViewModelDefinition :
    Function2<Scope, DefinitionParameters, CategoryViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryViewModel {
        return CategoryViewModel(
            scope.get()
        )
    }

}
