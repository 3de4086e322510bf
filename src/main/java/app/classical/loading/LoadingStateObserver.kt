/*
 * One callback type serves two roles, chosen by mode: mode 0 stores each value in the fragment's
 * initialized flag, while any other mode treats the value as the outcome of loading. A true
 * outcome starts the category update at most once per pending load. A false one hides the shimmer
 * and posts an error event, chosen by whether initialized was set.
 */
package app.classical.loading

import androidx.lifecycle.lifecycleScope
import app.common.setAppEntryCount
import app.fullscreenplayer.ActionCallbackRef
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NoInternetConnectionEvent
import com.landetor.classical_music.ui.fragment.LoadingFragmentCM
import kotlinx.coroutines.launch

class LoadingStateObserver(val fragment: LoadingFragmentCM, val mode: Int) : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        when (mode) {
            0 -> fragment.initialized = value
            else -> {
                if (value) {
                    if (fragment.dataLoadPending) {
                        // Clearing the flag before launching stops a later true value from
                        // starting a second update.
                        fragment.dataLoadPending = false
                        fragment.lifecycleScope.launch { loadingCategoryUpdateCoroutine(fragment) }
                    }
                } else if (fragment.initialized) {
                    val context = fragment.requireContext()
                    context.setAppEntryCount()
                    fragment.viewModelProvider.value.ownEvent3.post(ErrorGettingDataEvent(ActionCallbackRef(fragment, 8), ActionCallbackRef(fragment, 9), false))
                    fragment.setShimmerVisible(false)
                } else {
                    val context = fragment.requireContext()
                    context.setAppEntryCount()
                    fragment.viewModelProvider.value.ownEvent3.post(NoInternetConnectionEvent(ActionCallbackRef(fragment, 10), ActionCallbackRef(fragment, 11), ActionCallbackRef(fragment, 12), false))
                    fragment.setShimmerVisible(false)
                }
            }
        }
    }
}
