/*
 * Builds a CommentsListViewModel for Koin from a dependency resolved from the scope and a
 * caller-supplied Bundle.
 */
package com.app.farjad.source.goldmarket

import android.os.Bundle
import com.app.farjad.source.goldmarket.feature.comments.CommentsListViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CommentsListViewModelDefinition :
    Function2<Scope, DefinitionParameters, CommentsListViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): CommentsListViewModel {
        // The Bundle is read positionally, so it must be the first parameter passed.
        val (bundle: Bundle) = parameters
        return CommentsListViewModel(scope.get(), bundle)
    }

}
