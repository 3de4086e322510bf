/*
 * Makes one call screen the only active default in the repository.
 */
package callscreen.viewmodel

import com.landetor.core.dynamic_features.callscreen.database.entity.DefaultCallScreenSelection
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

/**
 * Sets the given callScreen data as the default CS.
 */
suspend fun SetDefaultCallScreen(viewModel: CallScreenViewModel, callScreenItem: CallScreenItem) {
    // Clearing every active flag first leaves the new selection as the single active default.
    viewModel.callScreenRepository.setAllDefaultCallScreensAsInactive()
    viewModel.callScreenRepository.insertDefaultCallScreenSelection(DefaultCallScreenSelection(callScreenItem.id, true))
}
