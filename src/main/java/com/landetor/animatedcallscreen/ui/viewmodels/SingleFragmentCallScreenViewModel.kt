package com.landetor.animatedcallscreen.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import kotlinx.coroutines.launch

class SingleFragmentCallScreenViewModel() : ViewModel() {

    /**
     * Null until set, and passed unchanged to refreshSearchList.
     */
    var lastClickedCallScreenID: String? = null

    /**
     * Must be assigned before changeFavoritesState runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callScreenRepository: CallScreenRepository

    fun changeFavoritesState(currentCallScreen: CallScreenItem) {
        viewModelScope.launch {
            // Only an explicit false becomes a favorite; true or unknown is cleared
            if (currentCallScreen.favorite == false) {
                callScreenRepository.updateFavorite(true, currentCallScreen.id)
                favStateChangedByUser.postValue(true)
            } else {
                callScreenRepository.updateFavorite(false, currentCallScreen.id)
                favStateChangedByUser.postValue(false)
            }
            // Refreshes only after the favorite is written, reusing the last search term and
            // clicked ID.
            refreshSearchList(lastSearchTerm, lastClickedCallScreenID)
        }
    }
}
