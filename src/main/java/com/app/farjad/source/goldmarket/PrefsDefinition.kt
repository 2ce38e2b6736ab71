/*
 * Koin definition that holds the App instance and builds a new Prefs from it on each invoke,
 * ignoring scope and parameters.
 */
package com.app.farjad.source.goldmarket

import com.app.farjad.source.goldmarket.data.prefs.Prefs

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

class PrefsDefinition(private val app: App) : (Scope, DefinitionParameters) -> Prefs {

    override operator fun invoke(scope: Scope, parameters: DefinitionParameters) = Prefs(app)
}
