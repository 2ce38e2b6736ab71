// Stand-in for org.koin.android.viewmodel.ext.android: hands on to koin-androidx-viewmodel 2.2.3.
package org.koin.android.viewmodel.ext.android

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.androidx.viewmodel.ext.android.sharedViewModel as androidxSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel as androidxViewModel

inline fun <reified T : ViewModel> ComponentActivity.viewModel(
    noinline owner: () -> ViewModelOwner = { ViewModelOwner.from(this, this) },
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = androidxViewModel(null, null, owner, parameters)

inline fun <reified T : ViewModel> Fragment.viewModel(
    noinline parameters: ParametersDefinition? = null
): Lazy<T> = androidxViewModel(null, null, { ViewModelOwner.from(this, this) }, parameters)

/**
 * Takes no qualifier, owner or parameters, which the library's sharedViewModel accepts.
 */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(): Lazy<T> = androidxSharedViewModel()
