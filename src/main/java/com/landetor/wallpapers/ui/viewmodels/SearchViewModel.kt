/*
 * Backs a wallpaper search screen. It takes query text, asks the wallpapers repository for
 * matching categories and wallpapers, and publishes one mixed list through LiveData, together with
 * a view state that says whether anything was found. The mixed list holds section headings,
 * category items and rows of four wallpapers. initDependencies has to run before any method that
 * uses the repository, the helpers or the context. Each new query cancels the job of the previous
 * one before it starts its own. Category and wallpaper clicks are posted as events for the screen
 * to observe.
 */
package com.landetor.wallpapers.ui.viewmodels

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.wallpapers.database.repository.WallpapersRepository
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.core.dynamic_features.wallpapers.ui.data.WallpaperItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import app.wallpapers.adapter.WallpaperQuartet
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces
import com.landetor.wallpapers.ui.viewevent.CategoryListViewEvent
import com.landetor.wallpapers.ui.viewevent.WallpaperListViewEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel(), WallpaperInterfaces.WallpaperListItem,
    WallpaperInterfaces.CategoryListItem {

    /**
     * Starts as InitialState from init and moves to FoundResultsState or NoResultsState after a
     * search. It becomes EmptyQueryState only through ForceUpdateViewStateToEmpty.
     */
    val searchResultsViewState = MutableLiveData<SearchResultsViewState>()
    /**
     * Holds String headings, CategoryWPItem entries and WallpaperQuartet rows in display order, so
     * observers must check the type of each item.
     */
    val searchedItemsList = MutableLiveData<List<Any>>()
    val mpCategoriesList = MutableLiveData<List<CategoryWPItem>>()
    val event = SingleLiveData<CategoryListViewEvent>()
    val wallpaperEvent =
        SingleLiveData<WallpaperListViewEvent.OpenSingleWallpaperFromSearch>()

    /**
     * These are set only by initDependencies, and reading one of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var wallpapersRepository: WallpapersRepository
    private lateinit var inAppHelper: InAppHelper
    private lateinit var context: Context
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var utils: Utils

    override lateinit var isUserPremium: LiveData<Boolean>

    /**
     * Kept so that a wallpaper opened from the results carries the query text; it becomes null
     * when a null query is passed in.
     */
    var lastSearchTerm: String? = ""

    private var searchJob: Job? = null

    init {
        // postValue delivers the state later, on the main thread, rather than during construction.
        searchResultsViewState.postValue(SearchResultsViewState.InitialState)
    }

    /**
     * Every search, lock update, popular-category load and toast handler reads these fields, so
     * this call must come first.
     */
    fun initDependencies(
        wR: WallpapersRepository,
        iH: InAppHelper,
        ctx: Context,
        aEH: AppEventsHelper,
        u: Utils
    ){
        wallpapersRepository = wR
        inAppHelper = iH
        context = ctx
        appEventsHelper = aEH
        utils = u
        isUserPremium = iH.isUserPremium
    }

    /**
     * Only shows a toast with the row's name, using the InAppHelper context.
     */
    override fun CategoryClicked(horizontalRowCatItem: HorizontalRowCategoryDataItem) {
        Toast.makeText(
            inAppHelper.context,
            "CategoryClicked--> ${horizontalRowCatItem.name}",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(
            inAppHelper.context,
            "ViewAllItemClicked--> ${landingPageRowType.name}",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * The update runs in viewModelScope, so it is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            wallpapersRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    /**
     * The context parameter shadows the field, so the locale lookup and heading strings in the
     * coroutine below use the caller's context.
     */
    fun UpdateWithUserQueryText(queryText: String?, context: Context) {
        lastSearchTerm = queryText
        // The previous job is cancelled before the empty check, so clearing the query also stops a
        // search that is still running for the old text.
        searchJob?.cancel()
        // Early exit if the query is null or empty
        if (queryText.isNullOrEmpty()) {
            searchResultsViewState.postValue(SearchResultsViewState.InitialState)
            return
        }

        // Log the event if the query is of length 1
        if (queryText.length == 1) {
            utils.storeNumOfSearchQueries()
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
                false,
                "engage_search_queries",
                AppEventsHelper.ParameterObject(
                    "count",
                    utils.returnNumOfSearchQueries()
                )
            )
            appEventsHelper.setFirebaseUserProperty(
                AppEventsHelper.UserPropertyType.EngageSearchQueries,
                utils.returnNumOfSearchQueries().toString()
            )
        }

        // The job is stored so that the next call can cancel it.
        searchJob = viewModelScope.launch {
            // Matching categories are sorted by CategoryWPItem's own ordering before they are
            // shown.
            val categorySearchResultList: List<CategoryWPItem> =
                wallpapersRepository.searchCategoryNames(
                    queryText,
                    Utils.getCurrentLocale(context)
                ).sorted()

            val wallpapersList = wallpapersRepository.searchWallpapers(queryText)

            val mixedItems = mutableListOf<Any>()

            // A heading is added only when its section has entries. For example, 0 categories and
            // 5 wallpapers give [wallpapers heading, quartet, quartet].
            if (categorySearchResultList.isNotEmpty()) {
                mixedItems.add(context.resources.getString(com.landetor.core.R.string.categories_txt))
            }
            mixedItems.addAll(categorySearchResultList)

            if (wallpapersList.isNotEmpty()) {
                mixedItems.add(context.resources.getString(com.landetor.classes.R.string.title_wallpapers))
            }

            val listOfWallpaperQuartets = mutableListOf<WallpaperQuartet>()
            var wallpapersListSize = 0

            // Wallpapers are grouped into rows of four, and only the last row can be partly
            // filled. For example, 10 wallpapers give 3 quartets, and the last sets only firstItem and
            // secondItem.
            while (wallpapersListSize < wallpapersList.size) {
                val wallpaperQuartet = WallpaperQuartet()
                // Selects which of the four slots the next wallpaper fills, and starts again at 0
                // for each new quartet.
                var statementCounter = 0
                while (wallpapersListSize < wallpapersList.size && statementCounter < 4) {
                    when (statementCounter) {
                        0 -> wallpaperQuartet.firstItem = wallpapersList[wallpapersListSize]
                        1 -> wallpaperQuartet.secondItem = wallpapersList[wallpapersListSize]
                        2 -> wallpaperQuartet.thirdItem = wallpapersList[wallpapersListSize]
                        3 -> wallpaperQuartet.fourthItem = wallpapersList[wallpapersListSize]
                    }
                    statementCounter++
                    wallpapersListSize++
                }
                listOfWallpaperQuartets.add(wallpaperQuartet)
            }

            mixedItems.addAll(listOfWallpaperQuartets)
            // The list is posted before the view state, and both go through postValue.
            searchedItemsList.postValue(mixedItems)

            // Any category or wallpaper result adds a heading, so this list is empty only when
            // both searches returned nothing.
            if (mixedItems.isEmpty()) {
                searchResultsViewState.postValue(SearchResultsViewState.NoResultsState)
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "ui_search_cl",
                    AppEventsHelper.ParameterObject(
                        "not_found_term",
                        queryText
                    ),
                    AppEventsHelper.ParameterObject("module_name", "wallpapers")
                )
            } else {
                searchResultsViewState.postValue(SearchResultsViewState.FoundResultsState)
            }
        }
    }

    /**
     * Posts the repository's most popular categories for the current locale. This is independent
     * of searchJob, so a new query does not cancel it.
     */
    fun UpdateMostPopularCategories() {
        viewModelScope.launch {
            mpCategoriesList.postValue(
                wallpapersRepository.getMPCategories(Utils.getCurrentLocale(context))
            )
        }
    }

    /**
     * This is the only place EmptyQueryState is set. A cleared query uses InitialState instead.
     */
    fun ForceUpdateViewStateToEmpty() {
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }

    override fun openCategory(category: CategoryWPItem) {
        event.postValue(
            CategoryListViewEvent.OpenWallpaperCategory(
                category
            )
        )
    }

    /**
     * Sends the latest query text along with the wallpaper, so the single-wallpaper page knows
     * which search it came from.
     */
    override fun wallpaperClickToSinglePage(wallpaper: WallpaperItem) {
        wallpaperEvent.postValue(
            WallpaperListViewEvent.OpenSingleWallpaperFromSearch(
                wallpaper, lastSearchTerm
            )
        )
    }

    override fun updateFavoriteStateWallpaper(wallpaper: WallpaperItem) {
    }
}
