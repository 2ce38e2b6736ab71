/*
 * Koin definition for ProfileRepository: it resolves two constructor arguments from the given
 * scope and returns a ProfileRepositoryImpl, failing if either dependency is unregistered.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.ProfileRepository
import com.app.farjad.source.goldmarket.data.repository.ProfileRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ProfileRepositoryProvider : (Scope, DefinitionParameters) -> ProfileRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfileRepository {
        return ProfileRepositoryImpl(scope.get(), scope.get())
    }
}
