package app.callscreen.categories

import androidx.lifecycle.lifecycleScope
import com.landetor.animatedcallscreen.ui.fragments.LoadingFragmentCallScreen
import com.landetor.core.communication.viewevents.NavigationUserEvents
import kotlinx.coroutines.launch

/**
 * Mode 0 only records whether the initial load is showing; any other mode reacts to visibility
 * changes.
 */
class LoadingStateListener(
    private val screen: LoadingFragmentCallScreen,
    private val mode: Int,
) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        when (mode) {
            0 -> screen.isInitialLoad = visible
            else -> {
                if (visible) {
                    if (screen.isFetchPending) {
                        screen.isFetchPending = false
                        // The pending flag is cleared before launching, so one pending fetch
                        // starts the category sync only once.
                        screen.lifecycleScope.launch { CategorySyncCoroutine(screen) }
                    }
                } else {
                    // After an initial load, hiding reports a data error with retry and cancel;
                    // otherwise a no-connection event offers Wi-Fi settings, cancel and retry.
                    if (screen.isInitialLoad) {
                        screen.communicationModel.moduleNavigation.postValue(
                            NavigationUserEvents.ErrorGettingDataEvent(
                                LoadingCallbackReference(screen, 0),
                                LoadingCallbackReference(screen, 1),
                                false,
                            ),
                        )
                    } else {
                        screen.communicationModel.moduleNavigation.postValue(
                            NavigationUserEvents.NoInternetConnection(
                                LoadingCallbackReference(screen, 2),
                                LoadingCallbackReference(screen, 3),
                                LoadingCallbackReference(screen, 4),
                                false,
                            ),
                        )
                    }
                    // The shimmer is hidden after either event is posted.
                    screen.setShimmerVisible(false)
                }
            }
        }
    }
}
