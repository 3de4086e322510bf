/*
 * Handles the system back press for five call screen fragments, each picked by switchId, with the
 * target cast to the fragment class its branch expects. The callback is constructed enabled, so
 * while registered it takes the back press instead of the default behavior. Branches either
 * navigate with the fragment's NavController or post a go-home event on a shared model.
 */
package app.callscreen.categories

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.base.BaseFragment
import com.landetor.animatedcallscreen.ui.fragments.CategoriesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.FavoritesFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.PriviewsFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SearchFragmentCallScreen
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen
import androidx.navigation.fragment.findNavController

/* Back press handling of the call screen fragments, the one to run is chosen by switchId.
 */
class FragmentBackPressedCallback
    (
    val target: BaseFragment<*, *>,
    val switchId: Int
    )
    : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        when (switchId) {
            0 -> {
                val categoriesFragmentCallScreen = target as CategoriesFragmentCallScreen
                categoriesFragmentCallScreen.findNavController().popBackStack()
            }
            1 -> {
                // A ViewModelProvider scoped to the activity returns the same
                // InterFragmentCommunicationModel for every fragment of that activity, so an
                // observer there receives GoToHomeRootFromFavorites; postValue delivers it on the
                // main thread later, not inside this call.
                ViewModelProvider((target as FavoritesFragmentCallScreen).requireActivity())[InterFragmentCommunicationModel::class.java]
                    .goHomeEvent.postValue(NavigationUserEvents.GoToHomeRootFromFavorites)
            }
            2 -> {
                val previewsFragmentCallScreen = target as PriviewsFragmentCallScreen
                previewsFragmentCallScreen.findNavController().navigateUp()
            }
            3 -> {
                val searchFragmentCallScreen = target as SearchFragmentCallScreen
                // With an active query, non-empty text is cleared and focus is kept, while empty
                // or null text also drops focus. Only without an active query does back leave
                // search, by posting GoToHomeFromSearch.
                if (searchFragmentCallScreen.hasActiveQuery) {
                    val query = searchFragmentCallScreen.searchQuery
                    if (query != null && query.length != 0) {
                        searchFragmentCallScreen.viewBinding.searchView.setQuery("", false)
                    } else {
                        searchFragmentCallScreen.viewBinding.searchView.clearFocus()
                        searchFragmentCallScreen.viewBinding.searchView.setQuery("", false)
                    }
                } else {
                    searchFragmentCallScreen.viewBinding.searchView.clearFocus()
                    searchFragmentCallScreen.premiumViewModel.goHomeEvent.postValue(NavigationUserEvents.GoToHomeFromSearch)
                }
            }
            else -> {
                val singleFragmentCallScreen = target as SingleFragmentCallScreen
                singleFragmentCallScreen.findNavController().navigateUp()
            }
        }
    }
}
