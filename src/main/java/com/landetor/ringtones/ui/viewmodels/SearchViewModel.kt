/*
 * Backs a ringtone search screen. initDependencies must run before any method that touches the
 * repository, helpers or context, because those lateinit fields throw if read while unset. A query
 * goes through UpdateWithUserQueryText, which searches category names and ringtones in the
 * repository on viewModelScope. It merges the results into one list with string headers and posts
 * both the list and a matching view state. openCategory and RingtoneClickToSinglePage post taps as
 * events on SingleLiveData fields, while the playback members return fixed values.
 */
package com.landetor.ringtones.ui.viewmodels

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces
import com.landetor.ringtones.ui.viewevent.CategoryListViewEvent
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel(),
    RingtoneInterfaces.RingtoneListItem,
    RingtoneInterfaces.CategoryListItem {
    /**
     * Assigned only in initDependencies, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var isUserPremium: LiveData<Boolean>

    private lateinit var ringtonesRepository: RingtonesRepository
    private lateinit var inAppHelper: InAppHelper
    private lateinit var context: Context
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var utils: Utils

    ///////////////////// DATA
    val searchResultsViewState = MutableLiveData<SearchResultsViewState>()
    /**
     * Holds String section headers mixed with the category results and ringtone items, in the
     * order built by UpdateWithUserQueryText.
     */
    val searchedItemsList = MutableLiveData<List<Any>>()
    val mpCategoriesList = MutableLiveData<List<CategoryRTItem>>()

    /////////////////// SINGLE LIVE DATA
    val event = SingleLiveData<CategoryListViewEvent>()
    val ringtoneEvent = SingleLiveData<RingtoneListViewEvent>()

    init {
        // The screen starts in InitialState before any query; postValue delivers it on the main
        // thread later, not at once.
        searchResultsViewState.postValue(SearchResultsViewState.InitialState)
    }

    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {
        // Reads the context from inAppHelper, so a click before initDependencies would throw.
        Toast.makeText(inAppHelper.context, "CategoryClicked--> " + clickedCategory.name,
            Toast.LENGTH_SHORT).show()
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(inAppHelper.context, "ViewAllItemClicked--> " + landingPageRowType.name,
            Toast.LENGTH_SHORT).show()
    }

    ///////////////// DEPENDENCIES
    fun initDependencies(
        rR: RingtonesRepository,
        iH: InAppHelper,
        ctx: Context,
        aEH: AppEventsHelper,
        u: Utils,
    ) {
        ringtonesRepository = rR
        inAppHelper = iH
        context = ctx
        appEventsHelper = aEH
        utils = u

        // The screen must observe isUserPremium only after this call, since the property stays
        // unset until here.
        this.isUserPremium = iH.isUserPremium()
    }

    /////////////// CLICK LISTENERS
    override fun openCategory(category: CategoryRTItem) {
        event.postValue(CategoryListViewEvent.OpenCategoryRingtones(category))
    }

    override fun RingtoneClickToSinglePage(ringtone: RingtoneItem) {
        ringtoneEvent.postValue(RingtoneListViewEvent.OpenSingleRingtone(ringtone))
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        // The update runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            ringtonesRepository.updateCategoryLockState(
                categoryId,
                lockState
            )
        }
    }

    /**
     * These playback hooks do nothing here: no song is tracked, the current id is an empty string,
     * and playing and loading both report false.
     */
    override fun playStopSoundsClicked(ringtone: RingtoneItem, pos: Int) {
    }


    override var songProgress: String = ""
    override fun getCurrentSongId(): String? {
        return ""
    }

    override fun resetCurrentSongId() {
    }

    override fun isSoundPlaying(): Boolean {
        return false
    }

    override fun isSoundLoading(): Boolean {
        return false
    }

    override fun updateFavoriteStateRingtone(ringtone: RingtoneItem) {
    }

    /////////// DATABASE SEARCH
    fun UpdateWithUserQueryText(queryText: String?, context: Context) {

        // no text to show
        if (queryText.isNullOrEmpty()) {
            // Null or empty text resets to InitialState without searching or logging; whitespace
            // such as " " is not caught and still queries.
            searchResultsViewState.postValue(SearchResultsViewState.InitialState)
            return
        }

        // User Searched Once (it's enough 1 char to indicate that)
        if (queryText.length == 1) {
            // A one-character query counts as a new search: typing "abc" counts once at "a", but
            // deleting back to "a" counts again.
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


        ///// QUERYING
        viewModelScope.launch {
            // The context parameter shadows the field, so the locale and the header strings come
            // from the caller's context.
            val categoriesList = ringtonesRepository.SearchCategoryNames(
                queryText,
                Utils.getCurrentLocale(context)
            )
                .sorted()
            val ringtonesList = ringtonesRepository.SearchRingtones(queryText)
            ringtonesList.forEachIndexed { index, it ->
                run {
                    // Numbers ringtones from 1, so the third result gets indicator 3.
                    it.setListNumberIndicator(index + 1)
                }
            }

            // add them all to 1 list with a Category title for each
            val FinalList = ArrayList<Any>()
            if (categoriesList.isNotEmpty()) {
                FinalList.add(context.resources.getString(com.landetor.core.R.string.categories_txt))
            }
            FinalList.addAll(categoriesList)

            if (ringtonesList.isNotEmpty()) {
                FinalList.add(context.resources.getString(com.landetor.classes.R.string.title_ringtones))
            }
            FinalList.addAll(ringtonesList)


            // add them to livedata to get the module to show
            searchedItemsList.postValue(FinalList)
            if (FinalList.isEmpty()) {
                searchResultsViewState.postValue(SearchResultsViewState.NoResultsState)
                // The missed term is logged to Firebase only when both searches returned nothing.
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "ui_search_cl",
                    AppEventsHelper.ParameterObject(
                        "not_found_term",
                        queryText
                    ),
                    AppEventsHelper.ParameterObject(
                        "module_name",
                        "ringtones"
                    )
                )
            } else {
                searchResultsViewState.postValue(SearchResultsViewState.FoundResultsState)
            }
        }
    }

    ////// OPEN SEARCH WITH MOST POPULAR CATEGORIES
    fun UpdateMostPopularCategories() {
        viewModelScope.launch {
            val locale = Utils.getCurrentLocale(context)
            // Uses the locale of the stored field context, unlike the query search, which uses the
            // caller's context.
            val tempCategories = ringtonesRepository.getMPCategories(locale)
            mpCategoriesList.postValue(tempCategories)
        }
    }

    /////// OPEN SEARCH AFTER CLOSING IT
    fun ForceUpdateViewStateToEmpty() {
        // Sets EmptyQueryState, not the InitialState used for empty input, so the screen can tell
        // a reopened search from a fresh one.
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }
}
