/*
 * Base ViewModel exposing two observable flags to subclasses: loading progress and connection
 * error.
 */
package com.app.farjad.source.goldmarket.utils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class StoreViewModel : ViewModel() {

    val progressbarLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val connectionError: MutableLiveData<Boolean> = MutableLiveData()
}
