package callscreen.viewmodel

import android.content.Context
import android.widget.Toast
import analytics2.AnalyticsTracker
import app.billing.PremiumBillingManager
import app.common.ContentManager
import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import callscreen.event.CallScreenClickEvent
import callscreen.event.CategoryClickEvent
import callscreen.listener.CategoryViewModel2
import callscreen.listener.SearchItemClickListener
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.callscreen.database.repository.CallScreenRepository
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem
import app.event.OneShotLiveData
import javax.inject.Inject
import viewstate.InitialViewState

/**
 * Holds the search screen state. SearchCallScreensCoroutine writes searchResults and _uiState and
 * reads and updates notFoundSent.
 */
class CallScreenSearchViewModel @Inject constructor() : w0_2(), CategoryViewModel2, SearchItemClickListener {

    /**
     * Attached to every call screen click event, so it must hold the current query before clicks
     * arrive.
     */
    var searchQuery = ""

    /**
     * Category and view-all clicks only show a toast with the item name. Nothing navigates or
     * changes state.
     */
    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {
        Toast.makeText(
            inAppHelper.context, "CategoryClicked--> ${clickedCategory.name}",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(
            inAppHelper.context, "ViewAllItemClicked--> ${landingPageRowType.name}",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Starts with InitialViewState before any search has run.
     */
    @JvmField
    val _uiState: U_2<Any> = U_2<Any>().apply { j(InitialViewState) }

    @JvmField
    val searchResults: U_2<Any> = U_2()

    @JvmField
    val categoryLiveData: U_2<Any> = U_2()

    @JvmField
    val categoryClickEvents: OneShotLiveData<CategoryClickEvent> = OneShotLiveData<CategoryClickEvent>()

    @JvmField
    val callScreenClickEvents: OneShotLiveData<CallScreenClickEvent> = OneShotLiveData<CallScreenClickEvent>()

    /**
     * These lateinit fields throw UninitializedPropertyAccessException if they are read before
     * injection.
     */
    @Inject lateinit var callScreenRepository: CallScreenRepository
    @Inject override lateinit var isUserPremium: T<Any>
    @Inject lateinit var userPreferences: ContentManager
    @Inject lateinit var inAppHelper: PremiumBillingManager
    @Inject lateinit var appEventsHelper: AnalyticsTracker
    @Inject lateinit var context: Context

    override fun postCategoryClick(category: CallScreenCategoryItem) {
        categoryClickEvents.j(CategoryClickEvent(category))
    }

    override fun postCallScreenClick(callScreenItem: CallScreenItem) {
        callScreenClickEvents.j(CallScreenClickEvent(callScreenItem, searchQuery))
    }

    /**
     * Set to true after an empty search and to false after one with results. It gates the
     * activation tracking.
     */
    var notFoundSent = false
}
