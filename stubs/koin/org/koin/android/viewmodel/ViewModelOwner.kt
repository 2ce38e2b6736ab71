// Stand-in for org.koin.android.viewmodel of koin-android-viewmodel, the support-library flavour
// that the registry serves: the app's imports stay, and each name hands on to
// koin-androidx-viewmodel 2.2.3.
package org.koin.android.viewmodel

typealias ViewModelOwner = org.koin.androidx.viewmodel.ViewModelOwner
