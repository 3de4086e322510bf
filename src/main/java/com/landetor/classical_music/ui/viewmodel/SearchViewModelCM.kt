/*
 * Backs the classical music search screen by turning query text into a mixed result list and a
 * view state, both published through LiveData. UpdateWithUserQueryText cancels any running search
 * and asks the repository for matching category names and songs. It then builds one list with a
 * header string before each non-empty group, and posts the list followed by NoResultsState or
 * FoundResultsState. initDependencies must run before any search or click handler, because every
 * collaborator is a lateinit field filled from the Hilt entry point. Category and song clicks post
 * events on categoryEvent and songEvent for the observer to act on.
 */
package com.landetor.classical_music.ui.viewmodel

import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classical_music.interfaces.MelleRaInterfaces
import com.landetor.classical_music.ui.events.CategoryListViewEvent
import com.landetor.classical_music.ui.events.SongListViewEvent
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils

import dagger.hilt.EntryPoints

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchViewModelCM: ViewModel(), MelleRaInterfaces.SongListItem, MelleRaInterfaces.CategoryListItem {
    /**
     * Starts at InitialState in init and returns there when the query is cleared; it becomes
     * NoResultsState or FoundResultsState after a search, and EmptyQueryState only through
     * ForceUpdateViewStateToEmpty.
     */
    val searchResultsViewState: MutableLiveData<SearchResultsViewState> =
        MutableLiveData<SearchResultsViewState>()
    /**
     * Holds String headers mixed with category and song items, so observers must tell entries
     * apart by type.
     */
    val searchedItemsList: MutableLiveData<List<Any?>?> =
        MutableLiveData<List<Any?>?>()
    val mpCategoriesList: MutableLiveData<List<CategoryCMItem?>?> =
        MutableLiveData<List<CategoryCMItem?>?>()

    val categoryEvent = SingleLiveData<CategoryListViewEvent>()
    val songEvent = SingleLiveData<SongListViewEvent>()

    /**
     * Reading this or the other lateinit fields before initDependencies throws
     * UninitializedPropertyAccessException.
     */
    lateinit var melleRaRepository: MelleRaRepository
    private lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AppEventsHelper
    private lateinit var musicServiceConnection: MusicServiceConnection
    private lateinit var utils: Utils
    /**
     * Empty until songClicked stores the clicked song's id; getCurrentSongId returns it.
     */
    var currentSongid: String = ""
    // Whether the last search found nothing (searchCoroutine tracks the search activation once per miss).
    var isActive = false
    /**
     * Holds only the newest search coroutine, so the next query can cancel it.
     */
    private var searchJob: Job? = null


    init {
        searchResultsViewState.postValue(SearchResultsViewState.InitialState)
    }

    override lateinit var isUserPremium: LiveData<Boolean>
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat?>

    /**
     * Fetches each dependency from the Hilt entry point on the given context; isUserPremium and
     * currentPlayingSong alias the helper's and connection's LiveData rather than holding copies.
     */
    fun initDependencies(ctx: Context) {
        val hiltEntryPoint = EntryPoints.get(
            ctx, DynamicModuleDependencies::class.java
        )
        melleRaRepository = hiltEntryPoint.melleRaRepository()

        inAppHelper = hiltEntryPoint.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium

        appEventsHelper = hiltEntryPoint.appEventsHelper()

        musicServiceConnection = hiltEntryPoint.musicServiceConnection()
        utils = hiltEntryPoint.utils()
        currentPlayingSong = musicServiceConnection.nowPlaying
    }

    /**
     * Counts only when the text is exactly one character long; typing "bach" counts once at "b",
     * and erasing back to one character counts again.
     */
    fun countSearchQuery(queryText: String) {
        if (queryText.length == 1) {
            utils.storeNumOfSearchQueries()

            // The counter is stored first, so the logged count includes this query.
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
                false,
                "engage_search_queries",
                *arrayOf(
                    AppEventsHelper.ParameterObject(
                        "count",
                        utils.returnNumOfSearchQueries()
                    )
                )
            )

            appEventsHelper.setFirebaseUserProperty(
                AppEventsHelper.UserPropertyType.EngageSearchQueries,
                utils.returnNumOfSearchQueries().toString()
            )
        }
    }

    fun UpdateWithUserQueryText(queryText: String?, context: Context) {

        // Cancels before the empty check, so clearing the field also stops a pending search from
        // overwriting InitialState.
        searchJob?.cancel()

        if (queryText.isNullOrEmpty()) {
            searchResultsViewState.postValue(SearchResultsViewState.InitialState)
            return
        }

        countSearchQuery(queryText)

        // Earlier searches are cancelled above, so only the lookup for the latest keystroke
        // sets the list and state.
        searchJob = viewModelScope.launch {

            // sorted() requires the repository's element type to be Comparable and returns a new
            // list.
            val catsList = melleRaRepository.SearchCategoryNames(
                queryText,
                Utils.getCurrentLocale(context)
            ).sorted()

            val songsList =
                melleRaRepository.SearchSongs(queryText)

            // The order is categories header, categories, songs header, songs; for example, two
            // category hits and no songs give [header, c1, c2].
            val itemsToDisplay: MutableList<Any?> = mutableListOf()

            if (catsList.isNotEmpty()) {
                val text = context.resources.getString(com.landetor.core.R.string.categories_txt)
                itemsToDisplay.add(text)
            }

            itemsToDisplay.addAll(catsList.sorted())

            if (songsList.isNotEmpty()) {
                val text = context.resources.getString(com.landetor.classes.R.string.title_classical_music)
                itemsToDisplay.add(text)
            }

            itemsToDisplay.addAll(songsList.sorted())

            // The list is posted before the state, so an observer reacting to FoundResultsState
            // can expect the matching list to be queued.
            searchedItemsList.postValue(itemsToDisplay)
            // Empty only when both lookups returned nothing, since headers are added only for
            // non-empty groups.
            if (itemsToDisplay.isEmpty()) {

                searchResultsViewState.postValue(SearchResultsViewState.NoResultsState)

                // Records the term that found nothing, tagged with this module's name.
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "ui_search_cl",
                    *arrayOf(
                        AppEventsHelper.ParameterObject("not_found_term", queryText),
                        AppEventsHelper.ParameterObject("module_name", "classical_music")
                    )
                )

            } else
                searchResultsViewState.postValue(SearchResultsViewState.FoundResultsState)
        }
    }


    /**
     * Loads the most popular categories for the current locale and posts them asynchronously.
     */
    fun UpdateMostPopularCategories(context: Context){
        viewModelScope.launch {
            mpCategoriesList.postValue(
                melleRaRepository.getMPCategories(
                Utils.getCurrentLocale(context))
            )
        }
    }

    fun ForceUpdateViewStateToEmpty(){
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }

    /**
     * Shows a toast through inAppHelper's context, so initDependencies must have run first.
     */
    override fun CategoryClicked(clickedCategory: HorizontalRowCategoryDataItem) {
        Toast.makeText(inAppHelper.context, "CategoryClicked--> " + clickedCategory.name, Toast.LENGTH_SHORT).show()
    }

    override fun ViewAllItemClicked(landingPageRowType: HORIZONTAL_ROW_TYPE) {
        Toast.makeText(inAppHelper.context, "ViewAllItemClicked--> " + landingPageRowType.name, Toast.LENGTH_SHORT).show()
    }

    override fun openCategory(category: CategoryCMItem) {
        categoryEvent.postValue(CategoryListViewEvent.OpenCategory(category))
    }

    /**
     * Stores the id before posting the event, so getCurrentSongId already reports this song when
     * observers handle OpenSingleSong.
     */
    override fun songClicked(songItem: SongItem) {
        currentSongid = songItem.id
        appEventsHelper.logMelleRaSongPlayed(songItem.id)
        songEvent.postValue(SongListViewEvent.OpenSingleSong(songItem))
    }

    override fun getCurrentSongId(): String = currentSongid

    override fun isSoundPlaying(): Boolean {
        return false
    }

    override fun isSoundLoading(): Boolean {
        return false
    }

    override fun playStopSoundsClicked(songItem: SongItem, position: Int) {
      //do nothing here
    }

    override fun updateFavoriteState(songItem: SongItem) {
        //do nothing here
    }

    override fun resetCurrentSongId() {

    }

}
