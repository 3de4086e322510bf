/*
 * Flips an item's favorite flag and then refreshes the search list.
 */
package callscreen.viewmodel

import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

suspend fun ToggleFavoriteCallScreen(viewModel: CallScreenViewModel, callScreenItem: CallScreenItem) {
    // Only an explicit false takes this branch. Any other value clears the favorite.
    if (callScreenItem.favorite == false) {
        viewModel.callScreenRepository.updateFavorite(true, callScreenItem.id)
        // dismissEvent carries the new favorite state.
        viewModel.dismissEvent.postValue(true)
    } else {
        viewModel.callScreenRepository.updateFavorite(false, callScreenItem.id)
        viewModel.dismissEvent.postValue(false)
    }
    // Runs after the update, so the refreshed list shows the new flag.
    viewModel.refreshSearchList(viewModel.searchInput, viewModel.searchTerm)
}
