/*
 * Backs the live wallpaper search screen. Each query searches the repository for matching category
 * names and wallpapers, then builds one mixed list of section titles, categories and rows of four
 * wallpapers. That list is published before the matching view state. The screen must call
 * initDependencies first, because the repository, helpers and context are all lateinit. Wallpaper
 * and category clicks are forwarded as one-shot events, and analytics are logged when a new query
 * starts and when a search finds nothing.
 */
package com.landetor.livewallpaper.ui.viewmodel

import android.content.Context
import android.widget.Toast
import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.core.utils.Utils
import app.event.OneShotLiveData
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.core.dynamic_features.live_wallpapers.database.repository.LiveWallpaperRepository
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.livewallpaper.R
import com.landetor.livewallpaper.ui.adapter.LiveWallpaperQuartet
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces
import com.landetor.livewallpaper.ui.viewevents.CategoryListViewEvent
import com.landetor.livewallpaper.ui.viewevents.LiveWallpaperListViewEvent
import com.landetor.common.ui.viewstate.SearchResultsViewState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModel:ViewModel(),LiveWallpaperInterfaces.CategoryListItem, LiveWallpaperInterfaces.LiveWallpaperListItem {

    /**
     * Typed as Any but only ever given SearchResultsViewState values, and it starts as
     * InitialState through the init block.
     */
    val searchResultsViewState = MutableLiveData<Any>()

    /**
     * Holds String section titles, category items and LiveWallpaperQuartet rows, in the order the
     * adapter should show them.
     */
    val searchedItemsList = MutableLiveData<ArrayList<Any>>()

    val mpCategoriesList = MutableLiveData<List<CategoryLWItem>>()

    val event = OneShotLiveData<CategoryListViewEvent>()

    val wallpaperEvent = OneShotLiveData<LiveWallpaperListViewEvent>()

    /**
     * Compared with each incoming query to spot a new one, and passed along when a wallpaper is
     * opened from the results.
     */
    var lastSearchTerm:String? = ""

    init {
        searchResultsViewState.value = SearchResultsViewState.InitialState
    }

    /**
     * Starts false, so the first empty result is counted as an activation.
     */
    private var prevSearchStateWasEmpty = false

    /**
     * Kept so that each new query can cancel a search still running, which stops stale results
     * from overwriting newer ones.
     */
    private var searchJob: Job? = null

    lateinit var wallpapersRepository:LiveWallpaperRepository

    lateinit var inAppHelper: InAppHelper

    lateinit var appEventsHelper:AnalyticsTracker

    lateinit var utils: Utils

    lateinit var context: Context


    /**
     * Assigned from inAppHelper in initDependencies, so reading it before that call throws.
     */
    override lateinit var isUserPremium: LiveData<Boolean>


    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {
        Toast.makeText(inAppHelper.context, "CategoryClicked--> ${clickedCategory.name}", Toast.LENGTH_SHORT).show()
    }

    fun ForceUpdateViewStateToEmpty(){
        searchResultsViewState.value = SearchResultsViewState.EmptyQueryState
    }

    /**
     * Needs initDependencies to have run first, because it reads both wallpapersRepository and
     * context.
     */
    fun UpdateMostPopularCategories(){
        viewModelScope.launch {

            mpCategoriesList.value = wallpapersRepository.getMPCategories(Utils.getCurrentLocale(context))
        }
    }

    fun UpdateWithUserQueryText(queryText:String?, context: Context){
        // Worked out before lastSearchTerm is overwritten, so it compares against the previous
        // query.
        val isNewQuery = queryText != lastSearchTerm
        lastSearchTerm = queryText
        searchJob?.cancel()
        // Null or empty text resets to InitialState, and the cancel above keeps a pending search
        // from replacing it later.
        if(queryText == null || queryText.isEmpty())
            searchResultsViewState.value = SearchResultsViewState.InitialState
        else {
            // Counts a query when the text becomes exactly one character and differs from the last
            // one. Typing "c" from empty counts, and so does deleting "ca" back to "c".
            if(queryText.length == 1 && isNewQuery) {
                utils.storeNumOfSearchQueries()

                // The counter is stored first, so the logged count already includes this query.
                appEventsHelper.logEvent(
                    listOf(AnalyticsProvider.AppsFlyer),
                    false,
                    "engage_search_queries",
                    ParameterObject("count", utils.returnNumOfSearchQueries())
                )

                appEventsHelper.setFirebaseUserProperty(
                    UserPropertyType.EngageSearchQueries,
                    utils.returnNumOfSearchQueries().toString()
                )
            }

            searchJob = viewModelScope.launch {
                // Category matches are sorted in natural order before being listed.
                val categoriesList = wallpapersRepository.searchCategoryNames(queryText, Utils.getCurrentLocale(context)).sorted()
                val wallpapersList = wallpapersRepository.searchWallpapers(queryText)

                val resultsList = ArrayList<Any>()
                // A title is added only when its section has items, so an empty section leaves no
                // heading behind.
                if(categoriesList.isNotEmpty()){
                    resultsList.add(context.resources.getString(R.string.search_categories_title))
                }
                resultsList.addAll(categoriesList)

                if(wallpapersList.isNotEmpty()){
                    resultsList.add(context.resources.getString(R.string.search_wallpapers_title))
                }

                // group the found wallpapers into rows of four
                var iterator = 0
                val list =
                    ArrayList<Any>()
                // Fills each quartet slot by slot. For example, 6 wallpapers give one full row and
                // a second row with only wllp1 and wllp2 set, while wllp3 and wllp4 stay unset.
                while (wallpapersList.size > iterator) {
                    val item = LiveWallpaperQuartet()
                    var counter = 0
                    while (wallpapersList.size > iterator && counter < 4) {
                        when (counter) {
                            0 -> item.wllp1 =
                                wallpapersList[iterator]
                            1 -> item.wllp2 =
                                wallpapersList[iterator]
                            2 -> item.wllp3 =
                                wallpapersList[iterator]
                            3 -> item.wllp4 =
                                wallpapersList[iterator]
                        }
                        counter++
                        iterator++
                    }
                    list.add(item)
                }
                resultsList.addAll(list)


                // The list is published before the state, so an observer reacting to
                // SearchResultsViewState.FoundResultsState already sees the new items.
                searchedItemsList.value = resultsList


                // The list can only be empty when both searches found nothing, because titles are
                // added only alongside items.
                if(resultsList.isEmpty()){
                    searchResultsViewState.value = SearchResultsViewState.NoResultsState
                    // Activation is tracked once per run of back-to-back empty searches; the flag
                    // is cleared again when a search finds results.
                    if(!prevSearchStateWasEmpty){
                        appEventsHelper.trackActivation(AppEventType.ACTIVATION_SEARCH)
                    }
                    prevSearchStateWasEmpty = true

                    // Records the term that matched nothing, tagged with this module's name.
                    appEventsHelper.logEvent(
                        listOf(AnalyticsProvider.Firebase),
                        false,
                        "ui_search_cl",
                        ParameterObject("not_found_term", queryText),
                        ParameterObject("module_name", "live_wallpapers")
                    )
                }
                else{
                    prevSearchStateWasEmpty = false
                    searchResultsViewState.value = SearchResultsViewState.FoundResultsState
                }
            }
        }
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(inAppHelper.context, "ViewAllItemClicked--> ${landingPageRowType.name}", Toast.LENGTH_SHORT).show()
    }

    /**
     * Pulls every dependency from the Hilt entry point on the given context, and must run before
     * any search or category update.
     */
    fun initDependencies(ctx: Context){
        context = ctx
        val entryPoint = EntryPoints.get(context, DynamicModuleDependencies::class.java)
        wallpapersRepository = entryPoint.liveWallpaperRepository()

        inAppHelper = entryPoint.inAppHelper()
        appEventsHelper = entryPoint.appEventsHelper()
        utils = entryPoint.utils()
        isUserPremium = inAppHelper.isUserPremium


    }


    override fun updateFavoriteStateWallpaper(wallpaper: LiveWallpaperItem) {

    }

    override fun liveWallpaperClickToSinglePage(liveWallpaper: LiveWallpaperItem) {
        // Passes the current search term along with the wallpaper, so the single page knows which
        // query it was opened from.
        wallpaperEvent.value = LiveWallpaperListViewEvent.OpenSingleWallpaperFromSearch(liveWallpaper,lastSearchTerm)
    }

    override fun openCategory(category: CategoryLWItem) {
        // Sent through OneShotLiveData, so the category opens once rather than again when an
        // observer re-subscribes.
        event.value = CategoryListViewEvent.OpenWallpaperCategory(category)
    }

}
