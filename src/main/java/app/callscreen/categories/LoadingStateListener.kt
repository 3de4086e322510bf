/*
 * Reacts to a boolean reported for the loading fragment, with behavior set by mode. Mode 0 only
 * stores the value in the fragment's isInitialLoad flag. Every other mode reads that flag and the
 * fragment's isFetchPending flag: true starts the category sync, and false posts an error event
 * and hides the shimmer.
 */
package app.callscreen.categories

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.landetor.animatedcallscreen.ui.fragments.LoadingFragmentCallScreen
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import kotlinx.coroutines.launch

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
                        // Cleared before launching, so a later true report does not start a second
                        // sync for the same fetch.
                        screen.isFetchPending = false
                        screen.lifecycleScope.launch { CategorySyncCoroutine(screen) }
                    }
                } else {
                    // While the initial-load flag is set, the failure is posted as a data error
                    // offering retry or leaving; otherwise it is posted as no internet, which also
                    // offers Wi-Fi settings.
                    if (screen.isInitialLoad) {
                        screen.communicationModel.moduleNavigation.postValue(
                            NavigationUserEvents.ErrorGettingDataEvent(
                                { screen.loadCallScreens() },
                                { InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage) },
                                false,
                            ),
                        )
                    } else {
                        screen.communicationModel.moduleNavigation.postValue(
                            NavigationUserEvents.NoInternetConnection(
                                { screen.startActivity(Intent("android.settings.WIFI_SETTINGS")) },
                                { InterFragmentCommunicationModel.navigationBetweenModules.postValue(NavigationUserEvents.GoToLandingPage) },
                                { screen.loadCallScreens() },
                                false,
                            ),
                        )
                    }
                    screen.setShimmerVisible(false)
                }
            }
        }
    }
}
