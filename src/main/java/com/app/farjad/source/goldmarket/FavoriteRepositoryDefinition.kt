/*
 * Koin definition for the favorite repository, which gets only the database DAO, with no API
 * service or preferences.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.database.AppDao
import com.app.farjad.source.goldmarket.data.repository.FavoriteRepository
import com.app.farjad.source.goldmarket.data.repository.FavoriteRepositoryImpl

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returned as FavoriteRepository through the cast; definition parameters are ignored.
 */
val FavoriteRepositoryDefinition = { scope: Scope, _: DefinitionParameters ->
    FavoriteRepositoryImpl(
        scope.get<AppDao>(),
    ) as FavoriteRepository
}
