/*
 * Builds a FavoriteViewModel whose only constructor argument is fetched from the scope by type.
 * The definition parameters stay unused.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.feature.favorites.FavoriteViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object FavoriteViewModelDefinition :
    Function2<Scope, DefinitionParameters, FavoriteViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FavoriteViewModel {
        return FavoriteViewModel(scope.get())
    }

}
