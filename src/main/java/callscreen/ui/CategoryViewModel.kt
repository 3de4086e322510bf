package callscreen.ui

import androidx.lifecycle.LiveData
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

/**
 * A view model behind a list of call-screen categories: a tap on a category lands here, and the
 * rows show their premium button only to users who are not premium.
 */
interface CategoryViewModel {
    var isUserPremium: LiveData<Boolean>

    fun onCategoryItemSelected(category: CallScreenCategoryItem)
}
