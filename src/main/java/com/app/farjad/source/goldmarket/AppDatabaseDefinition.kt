/*
 * Creates the AppDatabase by handing the scope's Android context to providerDatabase.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.database.AppDatabase
import com.app.farjad.source.goldmarket.data.database.providerDatabase
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppDatabaseDefinition : Function2<Scope,DefinitionParameters,AppDatabase>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppDatabase {
        // androidContext() only works if Koin was started with an Android context registered.
        return providerDatabase(scope.androidContext())
    }

}
