/*
 * Reacts to observed values for several fragments, with the state value choosing which fragment
 * type self is and how the value is used. Only state 1 and the default branch change anything:
 * state 1 copies a non-null Boolean into the loading fragment's ready flag, and the default branch
 * reacts to a category being unlocked. States 0 and 2 only cast, so a wrong type throws and
 * nothing else happens.
 */
package app.wallpapers.callbacks

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import ads.reward.CategoryLockEvent
import ads.reward.CategoryUnlockedState
import com.landetor.common.ui.base.BaseFragment
import com.landetor.wallpapers.ui.fragments.CategoriesFragmentWP
import com.landetor.wallpapers.ui.fragments.LoadingFragmentWP
import com.landetor.wallpapers.ui.fragments.SearchFragmentWP
import com.landetor.wallpapers.ui.fragments.WallpapersFragment
import kotlinx.coroutines.launch
import wallpapers.viewmodel.WallpapersViewModel

class FragmentObserver(val self: BaseFragment<*, *>, val state: Int) : Observer<Any?> {
    override fun onChanged(arg: Any?) {
        when (state) {
            0 -> {
                // The value is only checked; nothing else is done with it
                arg as Boolean
                self as CategoriesFragmentWP
                return
            }
            1 -> {
                val flag = arg as Boolean?
                if (flag != null) {
                    (self as LoadingFragmentWP).isReady = flag
                }
                return
            }
            2 -> {
                // The value is only checked; nothing else is done with it
                arg as Boolean
                self as SearchFragmentWP
                return
            }
            else -> {
                // Any lock event other than CategoryUnlockedState, including null, is ignored.
                if ((arg as CategoryLockEvent?) == CategoryUnlockedState) {
                    val fragment = self as WallpapersFragment
                    fragment.showCategoryUnlockedDialog()
                    val viewModel = fragment.viewModel as WallpapersViewModel
                    val categoryId = fragment.categoryArgs.categoryId
                    // After the dialog is shown, wallpapers for the fragment's own category are
                    // fetched again in the view model's scope rather than the fragment's.
                    viewModel.viewModelScope.launch { viewModel.fetchWallpapers(categoryId) }
                }
                return
            }
        }
    }
}
