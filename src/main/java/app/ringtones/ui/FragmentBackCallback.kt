package app.ringtones.ui

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.navigation.events.BackNavigationEvent
import app.navigation.events.FavoritesBackEvent
import app.navigation.events.SearchBackEvent
import app.ui.premium.PremiumViewModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.ringtones.ui.fragments.CategoryFragment
import com.landetor.ringtones.ui.fragments.FavoritesFragment
import com.landetor.ringtones.ui.fragments.RingtonesFragment
import com.landetor.ringtones.ui.fragments.SearchFragment
import com.landetor.ringtones.ui.fragments.SingleRingtoneFragment
import com.landetor.ringtones.ui.fragments.viewpager.SingleRingtoneFragmentViewPager
import ringtones.viewmodel.RingtonePlayerViewModel
import ringtones.viewmodel.RingtoneDetailViewModel2

/**
 * Back handler shared by several fragments. `mode` must match the fragment's real type, or the
 * cast in its branch throws ClassCastException. Passing true means it is enabled from
 * construction.
 */
class FragmentBackCallback(
    val fragment: BaseFragment,
    val mode: Int, // 0: CategoryFragment, 1: FavoritesFragment, 2: RingtonesFragment, 3: SearchFragment, 4: SingleRingtoneFragment, otherwise: SingleRingtoneFragmentViewPager
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {

        when (mode) {
            0 -> {

                // Remote config decides the route: when enabled, an app-wide back navigation event
                // is posted; otherwise only the category back-pressed flag is set.
                if ((fragment as CategoryFragment).remoteConfigHelper.isBackNavigationEnabled()) {
                    PremiumViewModel.appNavigationEvent.value = BackNavigationEvent
                } else {
                    PremiumViewModel.categoryBackPressed.value = true
                }
            }

            1 -> {
                ((fragment as FavoritesFragment).getViewModel() as RingtonePlayerViewModel).stopPlayback()
                // Playback is stopped before the screen event is posted.
                fragment.premiumViewModel.screenEvent.value = FavoritesBackEvent
            }

            2 -> {
                val ringtonesFragment = fragment as RingtonesFragment
                val viewModel = ringtonesFragment.getViewModel() as RingtoneDetailViewModel2
                viewModel.musicService.stopPlayback()
                // Locked categories go back through the app-wide navigation event. Others tell the
                // ads manager about the screen change before navigating.
                if (ringtonesFragment.category.isLocked) {
                    PremiumViewModel.appNavigationEvent.value = BackNavigationEvent
                }
                else {
                    fragment.adsManager.onScreenChange()
                    fragment.findNavController().u()
                }
            }

            3 -> {
                val searchFragment = fragment as SearchFragment
                // Back acts in stages. With no active search it leaves the screen. With an active
                // search and an empty query it drops focus and clears the query. With a query it
                // only clears the query and keeps focus.
                if (!searchFragment.hasActiveSearch) {
                    searchFragment.getViewBinding().searchView.clearFocus()
                    searchFragment.premiumViewModel.screenEvent.value = SearchBackEvent
                } else {
                    if (searchFragment.searchQuery.isNullOrEmpty()) {
                        searchFragment.getViewBinding().searchView.clearFocus()
                        searchFragment.getViewBinding().searchView.setQuery("", false)
                    } else {
                        searchFragment.getViewBinding().searchView.setQuery("", false)
                    }
                }
            }

            4 -> {
                val isPopupVisible = (fragment as SingleRingtoneFragment)
                    .viewBinding
                    .includeSetAsOptions
                    .downloadPopup.isVisible
                // A visible download popup is hidden first. Navigation only happens once it is
                // already hidden.
                if (isPopupVisible) {
                    (fragment as SingleRingtoneFragment).viewBinding.includeSetAsOptions.downloadPopup.visibility = View.GONE
                } else {
                    (fragment as SingleRingtoneFragment).adsManager.onScreenChange()
                    fragment.findNavController().v()
                }
            }

            else -> {
                val isSnackBarVisible = (fragment as SingleRingtoneFragmentViewPager)
                    .getViewBinding()
                    .snackBarParent.isVisible
                // A visible snackbar is set INVISIBLE, keeping its layout space, and this back
                // press does not navigate.
                if (isSnackBarVisible) {
                    (fragment as SingleRingtoneFragmentViewPager)
                        .getViewBinding()
                        .snackBarParent.visibility = View.INVISIBLE
                } else {
                    fragment.getAdsManager().onScreenChange()
                    fragment.findNavController().v()
                }
            }
        }
    }
}
