/*
 * Koin definition returning a HomeRepositoryImpl built from two scope-resolved dependencies, typed
 * as the HomeRepository interface so callers depend only on that contract.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.HomeRepository
import com.app.farjad.source.goldmarket.data.repository.HomeRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HomeRepositoryProvider : (Scope, DefinitionParameters) -> HomeRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): HomeRepository {
        return HomeRepositoryImpl(scope.get(), scope.get())
    }
}
