package callscreen.viewmodel

import androidx.lifecycle.viewModelScope
import app.callscreen.CallScreenImageRequest
import com.android.volley.Response
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenVideoUsageEvent
import com.landetor.animatedcallscreen.ui.viewmodels.SingleFragmentCallScreenViewModel
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import kotlinx.coroutines.launch

/**
 * The payload type must match actionType: CallScreenImageRequest for types 0 to 3 and
 * CallScreenItem otherwise. A mismatch throws ClassCastException in onResponse.
 */
class CallScreenResponseListener<T>(
    private val viewModel: CallScreenViewModel,
    private val payload: T,
    private val actionType: Int
) : Response.Listener<Boolean> {
    /**
     * Action types 0 to 3 queue the payload request; any other type applies the payload
     * call screen according to the view model's pending invoke type.
     */
    override fun onResponse(success: Boolean?) {
        // The success value is ignored. Only actionType selects the branch.
        when (actionType) {
            0, 1, 2, 3 -> viewModel.requestQueue.add(payload as CallScreenImageRequest)
            else -> {
                val callScreen = payload as CallScreenItem
                // The loading event is passed to invokeEvent before the invoke type is checked, so
                // it goes out even when no branch below matches.
                viewModel.invokeEvent.postValue(CallScreenVideoUsageEvent.ActivateLoader(false))
                val errorEvent = viewModel.errorEvent
                when (viewModel.useVideoInvokeType) {
                    SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen -> {
                        // The launch is not awaited. The success state is sent before the default
                        // selection is stored, and exceptions thrown inside SetDefaultCallScreen
                        // are not caught here.
                        try {
                            viewModel.lastUsedCallScreenId = callScreen.id

                            // Stores the call screen as the default one
                            viewModel.viewModelScope.launch {
                                SetDefaultCallScreen(viewModel, callScreen)
                            }

                            errorEvent.postValue(
                                CallScreenVideoUsageEvent.CallScreenSetFinished(
                                    true,
                                    SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsCallScreen
                                )
                            )
                        } catch (e: Exception) {
                            errorEvent.postValue(CallScreenVideoUsageEvent.CallScreenSetFinished(false))
                        }
                    }
                    SingleFragmentCallScreenViewModel.Companion.UseVideoInvokeType.SetAsContactCallScreen -> {
                        // Call screen selection
                        viewModel.lastUsedCallScreenId = callScreen.id
                        // This branch writes nothing to the repository. It only records the id
                        // and asks for the contact.
                        errorEvent.postValue(CallScreenVideoUsageEvent.PickAContact())
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
