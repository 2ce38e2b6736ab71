/*
 * Builds an AddCommentViewModel for Koin from one dependency resolved from the scope and a Bundle
 * that the caller passes in.
 */
package com.app.farjad.source.goldmarket

import android.os.Bundle
import com.app.farjad.source.goldmarket.feature.comments.newComment.AddCommentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddCommentViewModelDefinition :
    Function2<Scope, DefinitionParameters, AddCommentViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddCommentViewModel {
        // The caller must pass the Bundle as the first parameter, because destructuring reads it
        // by position.
        val (bundle: Bundle) = parameters
        return AddCommentViewModel(
            scope.get(),
            bundle
        )
    }
}
