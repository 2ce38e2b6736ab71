/*
 * Builds an AuthViewModel whose single dependency is resolved from the scope by its inferred type.
 * The parameters are not used.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.feature.auth.AuthViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AuthViewModelDefinition :
    Function2<Scope, DefinitionParameters, AuthViewModel> {

    override fun invoke(scope: Scope, parameters: DefinitionParameters): AuthViewModel {
        return AuthViewModel(scope.get())
    }

}
