/*
 * Builds a ProfileViewModel whose one dependency is looked up in the scope by type. No definition
 * parameters are read.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.feature.main.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ProfileViewModelDefinition :
    Function2<Scope, DefinitionParameters, ProfileViewModel> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileViewModel {
        return ProfileViewModel(scope.get())
    }
}
