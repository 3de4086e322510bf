/*
 * Holds the state behind the call screen search screen and exposes it as LiveData streams.
 * _uiState starts at InitialState, and SearchCallScreensCoroutine later writes searchResults,
 * _uiState and notFoundSent from one search. Item selections become one-shot SingleLiveData
 * events. A call screen click also carries the current searchQuery. The injected fields are
 * lateinit, so nothing may read them before injection has run.
 */
package callscreen.viewmodel

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callscreen.ui.CallScreenViewModel
import callscreen.ui.CategoryViewModel
import com.landetor.animatedcallscreen.ui.viewevents.CallScreenClickEvent
import com.landetor.animatedcallscreen.ui.viewevents.CategoryListViewEvent
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils
import javax.inject.Inject

class CallScreenSearchViewModel @Inject constructor() : ViewModel(), CategoryViewModel, CallScreenViewModel,
    CommonInterfaces.HorizontalCategoriesRowViewModelInterface {

    /**
     * Attached to every call screen click event; it stays empty until the caller sets it.
     */
    var searchQuery = ""

    /**
     * Only shows a short toast with the category name, which needs the injected context to be set
     * already.
     */
    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {
        Toast.makeText(
            context, "CategoryClicked--> ${clickedCategory.name}",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(
            context, "ViewAllItemClicked--> ${landingPageRowType.name}",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Starts with InitialState before any search has run.
     */
    @JvmField
    val _uiState: MutableLiveData<Any> = MutableLiveData<Any>(SearchResultsViewState.InitialState)

    @JvmField
    val searchResults: MutableLiveData<Any> = MutableLiveData()

    @JvmField
    val categoryLiveData: MutableLiveData<Any> = MutableLiveData()

    @JvmField
    val categoryClickEvents: SingleLiveData<CategoryListViewEvent> = SingleLiveData<CategoryListViewEvent>()

    @JvmField
    val callScreenClickEvents: SingleLiveData<CallScreenClickEvent> = SingleLiveData<CallScreenClickEvent>()

    /**
     * Reading any of these lateinit fields before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var callScreenRepository: CallScreenRepository
    @Inject override lateinit var isUserPremium: LiveData<Boolean>
    @Inject lateinit var userPreferences: Utils
    @Inject lateinit var appEventsHelper: AppEventsHelper
    @Inject lateinit var context: Context

    override fun onCategoryItemSelected(category: CallScreenCategoryItem) {
        categoryClickEvents.postValue(CategoryListViewEvent(category))
    }

    /**
     * Pairs the item with the searchQuery as it stands at click time.
     */
    override fun onCallScreenItemSelected(callScreenItem: CallScreenItem) {
        callScreenClickEvents.postValue(CallScreenClickEvent(callScreenItem, searchQuery))
    }

    /**
     * SearchCallScreensCoroutine sets this to true after an empty search and to false after any
     * search that finds something.
     */
    var notFoundSent = false
}
