/*
 * Loads the saved favorites once, when the view model is created, and publishes them on
 * favoriteListLiveData while the inherited progressbarLiveData shows a spinner.
 */
package com.app.farjad.source.goldmarket.feature.favorites

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.farjad.source.goldmarket.data.model.FavoritesProduct
import com.app.farjad.source.goldmarket.data.repository.FavoriteRepository
import com.app.farjad.source.goldmarket.utils.StoreViewModel
import kotlinx.coroutines.launch

class FavoriteViewModel(private val repository: FavoriteRepository) : StoreViewModel() {

    val favoriteListLiveData = MutableLiveData<List<FavoritesProduct>>()

    init {
        progressbarLiveData.value = true
        viewModelScope.launch {
            try {
                favoriteListLiveData.value = repository.getFavorites()
            } finally {
                progressbarLiveData.value = false
            }
        }
    }
}
