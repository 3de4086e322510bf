/*
 * Serves as one callback function whose behaviour is picked by kind. The branches refresh the
 * favorites list when a list or box banner changes, handle a data-loading result on the loading
 * screen, reset the search view when the search footer is clicked again, and match a ringtone
 * against an id. The first three branches return Unit, and the last returns a Boolean. Callers
 * that use it as a predicate must therefore pass a kind other than 0, 1 and 2.
 */
package app.ringtones.ui

import androidx.lifecycle.lifecycleScope
import com.landetor.core.ads.banners.BannerStateChanges
import app.common.AppUtils
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.ads.mutableadtype.BoxViewItemsInterface
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.LoadingFragment
import com.landetor.ringtones.ui.fragments.SearchFragment
import kotlinx.coroutines.launch

/**
 * kind fixes the expected types of both target and value; a mismatch throws ClassCastException.
 */
class FragmentEventHandler(private val target: Any?, private val kind: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val state = value as BannerStateChanges
                val adView = state.bannerAd
                // Only banners placed in content lists or box views affect the adapter's items.
                // Other banner types cause no refresh.
                if (adView is ContentListItemsInterface || adView is BoxViewItemsInterface) {
                    (target as FavoritesFragment).viewAdapter.notifyItemRangeChanged(0, 10 * 100)
                }
                return Unit
            }

            1 -> {
                val result = value as Boolean
                val fragment = target as LoadingFragment
                if (result) {
                    // A forced-update version above 15101 takes priority. The update event is
                    // posted, and no categories job or navigation follows.
                    if (fragment.remoteConfigHelper.getForceUpdateVerNumber() > 15101) {
                        fragment.activityViewModels<InterFragmentCommunicationModel>().value.moduleNavigation.postValue(NavigationUserEvents.ForceUpdate)
                    } else if (fragment.isDataPending) {
                        // The flag is cleared before the launch, so a later true result does not
                        // start the job or navigation a second time.
                        fragment.isDataPending = false
                        // The job runs in the fragment's lifecycle scope and is cancelled when
                        // that lifecycle ends. Navigation is attempted at once, without waiting
                        // for the job.
                        fragment.lifecycleScope.launch { LoadingCategoriesJob(fragment).run() }
                        // Navigation failures are swallowed, leaving the user on the loading
                        // screen.
                        try {
                            fragment.findNavController()
                                .navigate(R.id.action_loadingFragment_to_homeRingtonesFragment, null, null)
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    // On failure, the first load offers an error dialog wired to fragment actions
                    // 5 and 6. Later loads offer a no-internet prompt wired to actions 7 to 9.
                    if (fragment.isFirstLoad) {
                        AppUtils.checkConnection(fragment.requireContext())
                        fragment.activityViewModels<InterFragmentCommunicationModel>().value.moduleNavigation.postValue(
                            NavigationUserEvents.ErrorGettingDataEvent(
                                { FragmentActionFunction(fragment, 5)() },
                                { FragmentActionFunction(fragment, 6)() },
                                false
                            )
                        )
                    } else {
                        AppUtils.checkConnection(fragment.requireContext())
                        fragment.activityViewModels<InterFragmentCommunicationModel>().value.moduleNavigation.postValue(
                            NavigationUserEvents.NoInternetConnection(
                                openWifi = { FragmentActionFunction(fragment, 7)() },
                                cancelAction = { FragmentActionFunction(fragment, 8)() },
                                onInternetConnectedAction = { FragmentActionFunction(fragment, 9)() },
                                false
                            )
                        )
                    }
                }
                // The shimmer is hidden after every result, success or failure, including the
                // forced-update case.
                fragment.setShimmerVisible(false)
                return Unit
            }

            2 -> {
                // Any event other than SearchFooterReClicked is ignored.
                if (value == NavigationUserEvents.SearchFooterReClicked) {
                    val fragment = target as SearchFragment
                    // With a query or focus present, the click clears the text without submitting
                    // and drops focus. Otherwise, collapsing and then expanding the view reopens
                    // it for typing.
                    if (!fragment.searchQuery.isNullOrEmpty() || fragment.viewBinding.searchView.hasFocus()) {
                        fragment.viewBinding.searchView.setQuery("", false)
                        fragment.viewBinding.searchView.clearFocus()
                    } else {
                        fragment.viewBinding.searchView.setIconified(true)
                        fragment.viewBinding.searchView.setIconified(false)
                    }
                }
                return Unit
            }

            else -> {
                val item = value as RingtoneItem
                // target must be a non-null String id, or the cast throws. The result is true only
                // when the ringtone's id equals it.
                return item.id == target as String
            }
        }
    }
}
