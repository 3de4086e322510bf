/*
 * Intercepts system back presses for six ringtone screens and picks the behaviour from an integer
 * mode. Because the callback is created enabled, it consumes every back press while it is
 * registered with a dispatcher. Screens with an overlay (download popup, snack bar, search text)
 * first close it and leave only on a later press. Leaving either writes a navigation event into
 * InterFragmentCommunicationModel, through its shared navigationBetweenModules or an
 * activity-scoped instance's goHomeEvent, or notifies the ads manager and then pops the navigation
 * back stack.
 */
package app.ringtones.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.activityViewModels
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.ringtones.ui.fragments.CategoryFragment
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.ringtones.ui.fragments.SearchFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import ringtones.viewmodel.RingtonePlayerViewModel

/**
 * Each branch casts fragment with as to the class that matches mode, so a mismatched pair throws
 * ClassCastException only when back is pressed, not at construction.
 */
class FragmentBackCallback(
    val fragment: BaseFragment<*, *>,
    val mode: Int, // 0: CategoryFragment, 1: FavoritesFragment, 2: RingtonesFragment, 3: SearchFragment, 4: SingleRingtoneFragment, otherwise: SingleRingtoneFragmentViewPager
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        when (mode) {
            0 -> {

                // The categories leave the module for the hub.
                fragment as CategoryFragment
                InterFragmentCommunicationModel.navigationBetweenModules.value = NavigationUserEvents.GoToLandingPage
            }

            // The view model is cast to RingtonePlayerViewModel, and the event goes through the
            // activity-scoped model, so every fragment sharing that activity sees the same
            // goHomeEvent; no navigation call is made here.
            1 -> {
                ((fragment as FavoritesFragment).viewModel as RingtonePlayerViewModel).stopPlayback()
                // Playback is stopped before the home is told to go back to its categories.
                fragment.activityViewModels<InterFragmentCommunicationModel>().value.goHomeEvent.value = NavigationUserEvents.GoToHomeFromFavorites
            }

            2 -> {
                val ringtonesFragment = fragment as RingtonesFragment
                val viewModel = ringtonesFragment.viewModel
                // The music service is stopped before the branch, so playback ends whether the
                // screen returns to the hub or navigates up.
                viewModel.musicService.stop()
                // A category opened from the hub goes back to the hub. Others tell the ads manager
                // about the screen change before navigating.
                if (ringtonesFragment.category.fromLandingPage) {
                    InterFragmentCommunicationModel.navigationBetweenModules.value = NavigationUserEvents.GoToLandingPage
                }
                else {
                    ringtonesFragment.adsManager.showAdOrInAppOfferOnScreenChange()
                    fragment.findNavController().navigateUp()
                }
            }

            3 -> {
                val searchFragment = fragment as SearchFragment
                // There are three outcomes: with no active search, back clears focus and asks home
                // to leave search; with an active but empty query, it clears focus and the text;
                // with typed text, it only clears the text and keeps focus. Example: the query
                // "rock" takes one press to empty the text and another to drop focus. The false
                // argument to setQuery clears the text without submitting it.
                if (!searchFragment.hasActiveSearch) {
                    searchFragment.viewBinding.searchView.clearFocus()
                    searchFragment.activityViewModels<InterFragmentCommunicationModel>().value.goHomeEvent.value = NavigationUserEvents.GoToHomeFromSearch
                } else {
                    if (searchFragment.searchQuery.isNullOrEmpty()) {
                        searchFragment.viewBinding.searchView.clearFocus()
                        searchFragment.viewBinding.searchView.setQuery("", false)
                    } else {
                        searchFragment.viewBinding.searchView.setQuery("", false)
                    }
                }
            }

            4 -> {
                val isPopupVisible = (fragment as SingleRingtoneFragment)
                    .viewBinding
                    .includeSetAsOptions
                    .downloadPopup.isVisible
                // The first press only hides the set-as download popup; a press while the popup is
                // hidden reports the screen change to the ads manager and then navigates up.
                if (isPopupVisible) {
                    (fragment as SingleRingtoneFragment).viewBinding.includeSetAsOptions.downloadPopup.visibility = View.GONE
                } else {
                    (fragment as SingleRingtoneFragment).adsManager.showAdOrInAppOfferOnScreenChange()
                    fragment.findNavController().navigateUp()
                }
            }

            else -> {
                val isSnackBarVisible = (fragment as SingleRingtoneFragmentViewPager)
                    .viewBinding
                    .snackBarParent.isVisible
                // The snack bar is made INVISIBLE rather than GONE, so it keeps its layout space;
                // as with the popup, only a press while it is hidden leaves the screen.
                if (isSnackBarVisible) {
                    (fragment as SingleRingtoneFragmentViewPager)
                        .viewBinding
                        .snackBarParent.visibility = View.INVISIBLE
                } else {
                    fragment.adsManager.showAdOrInAppOfferOnScreenChange()
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }
}
