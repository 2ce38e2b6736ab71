/*
 * Koin definition that creates CategoryRepositoryImpl from one dependency resolved out of the
 * scope; resolution fails at creation time if no matching definition is registered.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.repository.CategoryRepository
import com.app.farjad.source.goldmarket.data.repository.CategoryRepositoryImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CategoryRepositoryProvider : (Scope, DefinitionParameters) -> CategoryRepository{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): CategoryRepository {
        return CategoryRepositoryImpl(scope.get())
    }
}
