/*
 * Backs the wallpaper search screen. SearchAction and LoadMpCategoriesAction write into its
 * LiveData fields and its searchWasEmpty flag, and clicks become one-shot events. The lateinit
 * helpers, repository and context must be assigned before those actions or the click handlers run.
 */
package favorites.viewmodel

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.events.AppEventsHelper as AnalyticsTracker

import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.utils.Utils
import app.event.OneShotLiveData
import com.landetor.common.ui.viewstate.SearchResultsViewState
import app.wallpapers.listeners.BaseViewModel
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces

import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent

class WallpaperSearchViewModel : ViewModel(), BaseViewModel, WallpaperInterfaces.CategoryListItem{
    lateinit var appEventsHelper: AnalyticsTracker
    lateinit var inAppHelper: InAppHelper
    lateinit var vellaRaHelper: Utils
    lateinit var wallpapersRepository: WallpapersRepository
    lateinit var context: Context
    /**
     * Holds a SearchResultsViewState: InitialState from init, then FoundResultsState or
     * NoResultsState after each search.
     */
    val homeItemsState = MutableLiveData<Any>()
    /**
     * Holds a mixed list of section title strings, category names and WallpaperQuartet rows, in
     * that order.
     */
    val searchResultsState = MutableLiveData<List<Any>>()
    val mpCategoriesState = MutableLiveData<List<CategoryWPItem>>()
    private var searchTerm: String? = null
    /**
     * True after the last search found nothing. SearchAction reads it to track an activation only
     * when results become empty.
     */
    var searchWasEmpty: Boolean = false
    val wallpaperClickedEvents = OneShotLiveData<Any?>()
    val categoryClickedEvents = OneShotLiveData<Any?>()
    override lateinit var isUserPremium: LiveData<Boolean>

    override fun onWallpaperClicked(wallpaper: WallpaperItem) {
        // The event carries the wallpaper together with the current searchTerm.
        categoryClickedEvents.postValue(WallpaperListViewEvent.OpenSingleWallpaperFromSearch(wallpaper, searchTerm))
    }

    override fun openCategory(category: CategoryWPItem) {
        wallpaperClickedEvents.postValue(CategoryListViewEvent.OpenWallpaperCategory(category))
    }

    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        // Reads its context from inAppHelper, so inAppHelper must be set before this runs.
        Toast.makeText(inAppHelper.context, "CategoryClicked--> ${horizontalRowCatItem.name}", Toast.LENGTH_SHORT).show()
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(inAppHelper.context, "ViewAllItemClicked--> ${landingPageRowType.name}", Toast.LENGTH_SHORT).show()
    }

    /**
     * postValue delivers later on the main thread, so homeItemsState.value can still be null right
     * after construction.
     */
    init {
        // Home state stays SearchResultsViewState.InitialState until a search sets found or no-results state.
        homeItemsState.postValue(SearchResultsViewState.InitialState)
        searchTerm=""
    }
}
