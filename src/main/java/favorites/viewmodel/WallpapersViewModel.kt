package favorites.viewmodel

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.T
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2

import analytics2.AnalyticsTracker

import app.billing.PremiumBillingManager
import app.common.ContentManager
import app.event.OneShotLiveData
import app.viewstate.InitialViewState
import app.wallpapers.events.CategoryClickEvent
import app.wallpapers.events.WallpaperSearchClickEvent
import app.wallpapers.listeners.BaseViewModel
import app.wallpapers.listeners.CategoryViewModel2

import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem

/**
 * Every lateinit field must be set before any search or category action runs.
 */
class WallpapersViewModel : w0_2(), BaseViewModel, CategoryViewModel2{
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var inAppHelper: PremiumBillingManager
    lateinit var vellaRaHelper: ContentManager
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var context: Context
    val homeItemsState = U_2<Any>()
    val searchResultsState = U_2<List<Any>>()
    val mpCategoriesState = U_2<List<CategoryWPItem>>()
    /**
     * Sent with each wallpaper click, and init sets it to an empty string.
     */
    private var searchTerm: String? = null
    /**
     * Starts false, so the first empty search in SearchAction counts as an activation.
     */
    var searchWasEmpty: Boolean = false
    val wallpaperClickedEvents = OneShotLiveData<Any?>()
    val categoryClickedEvents = OneShotLiveData<Any?>()
    override lateinit var isUserPremium: T

    /**
     * Pairs the wallpaper with the current searchTerm.
     */
    override fun onWallpaperClicked(wallpaper: WallpaperItem) {
        categoryClickedEvents.j(WallpaperSearchClickEvent(wallpaper, searchTerm))
    }

    override fun onCategorySelected(category: CategoryWPItem) {
        wallpaperClickedEvents.j(CategoryClickEvent(category))
    }

    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        Toast.makeText(inAppHelper.context, "CategoryClicked--> ${horizontalRowCatItem.name}", Toast.LENGTH_SHORT).show()
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(inAppHelper.context, "ViewAllItemClicked--> ${landingPageRowType.name}", Toast.LENGTH_SHORT).show()
    }

    init {
        // Home state stays InitialViewState until a search sets found or no-results state.
        homeItemsState.j(InitialViewState)
        searchTerm=""
    }
}
