/*
 * Builds an AccountViewModel for Koin. Its one constructor dependency comes from the scope,
 * matched by the inferred parameter type, and the definition parameters are ignored.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.feature.account.AccountViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AccountViewModelDefinition :
    Function2<Scope, DefinitionParameters, AccountViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AccountViewModel {
        return AccountViewModel(
            scope.get()
        )
    }

}
