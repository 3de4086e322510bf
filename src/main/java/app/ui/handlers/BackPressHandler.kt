/*
 * Handles the system back press for three unit converter screens, with branch choosing the screen
 * and host cast to that fragment type. Depending on state, a press posts an event on
 * SharedViewModel or on the fragment's view model, resets the search field, or navigates up
 * directly.
 */
package app.ui.handlers

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import app.navigation.events.BackFromSearchEvent
import app.navigation.events.NavigateBackEvent
import com.landetor.common.ui.base.BaseFragment
import com.landetor.unitconverter.databinding.SearchFragmentUcBinding
import com.landetor.unitconverter.ui.framents.CategoriesFragmentUC
import com.landetor.unitconverter.ui.framents.SearchFragmentUC
import com.landetor.unitconverter.ui.framents.UnitsFragmentUC
import viewmodel.SharedViewModel

class BackPressHandler(
    val host: BaseFragment,
    val branch: Int
) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // Branches 0 and 1 pick the categories and search screens, and any other value picks the
        // units screen; a host of the wrong type fails its cast with ClassCastException.
        when (branch) {
            0 -> {
                val fragment = host as CategoriesFragmentUC
                if (fragment.remoteConfigHelper.isBackNavigationEnabled()) {
                    SharedViewModel.navigateBackEvents.sendEvent(NavigateBackEvent)
                } else {
                    SharedViewModel.backPressEvents.emitEvent(true)
                }
            }
            1 -> {
                val fragment = host as SearchFragmentUC
                if (!fragment.isSearchActive) {
                    (fragment.viewBinding as SearchFragmentUcBinding).apply{
                        searchView.clearFocus()
                        fragment.viewModel.searchEvents.sendEvent(BackFromSearchEvent)
                    }
                } else {
                    // In an active search, a press with text only empties the query and keeps
                    // focus, while a press with an empty query also drops focus. Passing false to
                    // setQuery means the query is not submitted.
                    if(fragment.searchQuery.isNullOrEmpty()){
                        (fragment.viewBinding as SearchFragmentUcBinding).apply{
                            searchView.clearFocus()
                            searchView.setQuery("", false)
                        }
                    }
                    else{
                        (fragment.viewBinding as SearchFragmentUcBinding).apply{
                            searchView.setQuery("", false)
                        }
                    }
                }
            }
            else -> {
                val fragment = host as UnitsFragmentUC
                if(fragment.args.fromLandingPage) {
                    SharedViewModel.navigateBackEvents.sendEvent(NavigateBackEvent)
                } else {
                    // The ads manager hears of the screen change before navigateUp leaves the
                    // units screen.
                    fragment.adsManager.onScreenChange()
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }
}
