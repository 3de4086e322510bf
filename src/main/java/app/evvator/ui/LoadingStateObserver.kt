/*
 * Observes boolean updates for the loading fragment; the constructor's mode decides what the value
 * means. Mode 0 stores it as the connectivity flag. Any other mode launches category loading on
 * true and reports an error on false. The error type depends on the connectivity flag saved
 * earlier, so the mode-0 observer must already have delivered a value for the choice to be
 * current.
 */
package app.evvator.ui

import androidx.lifecycle.lifecycleScope
import app.common.AppUtils
import app.common.ContentManager
import app.dialog.FragmentActionReference
import app.navigation.events.ErrorGettingDataEvent
import app.navigation.events.NoInternetConnectionEvent
import com.landetor.bird_sounds.ui.fragment.LoadingFragmentBS
import kotlinx.coroutines.launch

internal class LoadingStateObserver(
    private val fragment: LoadingFragmentBS,
    private val mode: Int
) : (Boolean) -> Unit {

    override fun invoke(isLoading: Boolean) {
        when (mode) {
            0 -> {
                // Kept on the fragment so that a later false in the other mode can choose between
                // the data-error event and the no-connection events.
                fragment.isInternetAvailable = isLoading
            }
            else -> {
                if (isLoading) {
                    if (fragment.shouldGoToCategory) {
                        // Cleared before the launch, so repeated true values start
                        // LoadingCategoriesCoroutine only once until something sets the flag
                        // again.
                        fragment.shouldGoToCategory = false
                        fragment.lifecycleScope.launch(block = LoadingCategoriesCoroutine(fragment))
                    }
                } else {
                    if (fragment.isInternetAvailable) {
                        val entriesCount = ContentManager.shownCount
                        val waitingTime = AppUtils.getAppEntryCount(fragment.requireContext())
                        // Connected but not loaded: one ErrorGettingDataEvent is sent, built from
                        // fragment references numbered 3 and 4.
                        fragment.premiumViewModelHolder.value.ownEvent3.j(
                            ErrorGettingDataEvent(
                                FragmentActionReference(fragment, 3),
                                FragmentActionReference(fragment, 4),
                                false
                            )
                        )
                    } else {
                        // Without connectivity, two NoInternetConnectionEvent values go to the
                        // same stream one after the other: first with references 5 to 7, then with
                        // 8 to 10.
                        fragment.premiumViewModelHolder.value.ownEvent3.j(
                            NoInternetConnectionEvent(
                                FragmentActionReference(fragment, 5),
                                FragmentActionReference(fragment, 6),
                                FragmentActionReference(fragment, 7),
                                false
                            )
                        )
                        fragment.premiumViewModelHolder.value.ownEvent3.j(
                            NoInternetConnectionEvent(
                                FragmentActionReference(fragment, 8),
                                FragmentActionReference(fragment, 9),
                                FragmentActionReference(fragment, 10),
                                false
                            )
                        )
                    }
                    // Runs after either branch, on every false value in this mode.
                    fragment.showLoading(false)
                }
            }
        }

    }
}
