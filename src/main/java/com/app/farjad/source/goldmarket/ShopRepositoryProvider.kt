/*
 * Koin definition that resolves two dependencies from the scope, in constructor-parameter order,
 * and returns them wrapped in a ShopRepositoryImpl exposed as ShopRepository.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.ShopRepository
import com.app.farjad.source.goldmarket.data.repository.ShopRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object ShopRepositoryProvider : (Scope, DefinitionParameters) -> ShopRepository {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ShopRepository {
        return ShopRepositoryImpl(scope.get(), scope.get())
    }
}
