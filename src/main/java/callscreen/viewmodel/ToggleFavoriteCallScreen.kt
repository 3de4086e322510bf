package callscreen.viewmodel

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

suspend fun ToggleFavoriteCallScreen(thisRef: CallScreenViewModel, callScreenItem: CallScreenItem) {
    // Only an explicit false marks the item as a favorite. Any other value clears it.
    if (callScreenItem.favorite == false) {
        thisRef.callScreenRepository.updateFavorite(true, callScreenItem.id)
        thisRef.dismissEvent.postValue(true)
    } else {
        thisRef.callScreenRepository.updateFavorite(false, callScreenItem.id)
        thisRef.dismissEvent.postValue(false)
    }
    thisRef.refreshSearchList(thisRef.searchInput, thisRef.searchTerm)
}
