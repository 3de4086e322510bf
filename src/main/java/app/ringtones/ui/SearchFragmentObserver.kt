/*
 * Observes search-screen events. Type 0 only asserts a non-null Boolean, while any other type
 * reacts to rewarded video states.
 */
package app.ringtones.ui

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.landetor.core.ads.video.RewordedVideoUIStates
import com.landetor.ringtones.ui.fragments.SearchFragment
import kotlinx.coroutines.launch

class SearchFragmentObserver(
    private val searchFragment: SearchFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // Only requires a non-null value.
                (value as Boolean?)!!
            }
            else -> {
                // Only the rewarded state unlocks the fragment's current category. launch returns
                // at once, so the click is tracked without waiting for the unlock to finish.
                if ((value as RewordedVideoUIStates?) == RewordedVideoUIStates.Reworded) {
                    val landingPageViewModel = searchFragment.viewModel
                    val categoryId = searchFragment.categoryId
                    landingPageViewModel.viewModelScope.launch {
                        landingPageViewModel.unlockCategory(categoryId)
                    }

                    searchFragment.trackCategoryClick()
                }
            }
        }
    }
}
