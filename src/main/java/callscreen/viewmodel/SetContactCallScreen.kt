/*
 * Saves a contact's call screen choice and then reports that it succeeded.
 */
package callscreen.viewmodel

import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection

/**
 * The success event is posted only after the insert returns. An exception from the insert skips
 * the event and reaches the caller.
 */
suspend fun SetContactCallScreen(viewModel: CallScreenViewModel, contactId: String, callScreenId: String) {
    viewModel.callScreenRepository.insertContactCallScreenSelection(
        ContactCallScreenSelection(
            contactId,
            callScreenId
        )
    )

    viewModel.errorEvent.postValue(
        CallScreenVideoUsageEvent.CallScreenSetFinished(
            true,
            SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen
        )
    )
}
