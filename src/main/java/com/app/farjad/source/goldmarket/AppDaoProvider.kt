/*
 * Supplies AppDao as a Koin definition: it resolves the AppDatabase from the scope and hands it to
 * providerDao, which returns that database's DAO.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.database.AppDao
import com.app.farjad.source.goldmarket.data.database.providerDao
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppDaoProvider : (Scope, DefinitionParameters) -> AppDao {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppDao {
        return providerDao(scope.get())
    }
}
