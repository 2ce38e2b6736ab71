// Stand-in for org.koin.android.viewmodel.dsl: hands on to koin-androidx-viewmodel 2.2.3.
package org.koin.android.viewmodel.dsl

import androidx.lifecycle.ViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel as androidxViewModel

/**
 * Takes no qualifier or override argument, unlike the library's viewModel.
 */
inline fun <reified T : ViewModel> Module.viewModel(
    noinline definition: Definition<T>
): BeanDefinition<T> = androidxViewModel(definition = definition)
