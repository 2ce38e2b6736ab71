/*
 * Koin definition building CartRepositoryImpl; each scope.get() resolves, from the type its
 * constructor parameter expects, a dependency that must already be registered in the scope.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.CartRepository
import com.app.farjad.source.goldmarket.data.repository.CartRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CartRepositoryProvider: (Scope, DefinitionParameters)-> CartRepository{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CartRepository {
        return CartRepositoryImpl(scope.get(), scope.get())
    }

}
