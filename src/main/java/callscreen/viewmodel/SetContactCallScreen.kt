package callscreen.viewmodel

import callscreen.event.CallScreenUiState
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.core.dynamic_features.callscreen.database.entity.ContactCallScreenSelection

suspend fun SetContactCallScreen(thisRef: CallScreenViewModel, contactId: String, callScreenId: String) {
    thisRef.callScreenRepository.insertContactCallScreenSelection(
        ContactCallScreenSelection(
            contactId,
            callScreenId
        )
    )

    // The success state is sent only after the insert returns. If the insert throws, the state is
    // never sent.
    thisRef.errorEvent.j(
        CallScreenUiState(
            isSetAsCallScreen = true,
            useVideoInvokeType = SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen
        )
    )
}
