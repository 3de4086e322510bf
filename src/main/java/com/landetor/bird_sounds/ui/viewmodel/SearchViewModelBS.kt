/*
 * Runs the bird-sound search screen. Each query cancels the search already running, then asks the
 * repository for matching sounds in the current locale, sorts them and packs them into rows of
 * three (BirdTrio). It publishes those rows through searchedItemsList and switches
 * searchResultsViewState between empty, no-results and found. The class also acts as the
 * sound-list and category-list callback, turning play and category clicks into one-shot events on
 * songEvent and categoryEvent. initDependencies must run before searching, loading categories or
 * handling a play click, because the repository, the helpers and the exposed LiveData are lateinit
 * fields filled from a Hilt entry point.
 */
package com.landetor.bird_sounds.ui.viewmodel

import android.content.Context
import android.support.v4.media.MediaMetadataCompat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces
import com.landetor.bird_sounds.ui.adapter.BirdTrio
import com.landetor.bird_sounds.ui.events.CategoryListViewEvent
import com.landetor.bird_sounds.ui.events.SoundListViewEvent
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils

import dagger.hilt.EntryPoints

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class SearchViewModelBS : ViewModel(), EvvaTorInterfaces.SoundListItem,
    EvvaTorInterfaces.CategoryListItem {
    /**
     * Assigned only in initDependencies from the music service connection's nowPlaying; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var currentPlayingSong: LiveData<MediaMetadataCompat>
    val searchResultsViewState = MutableLiveData<SearchResultsViewState>()
    val searchedItemsList = MutableLiveData<List<Any>>()
    val songEvent = SingleLiveData<SoundListViewEvent>()
    val categoryEvent = SingleLiveData<CategoryListViewEvent>()
    val categories = MutableLiveData<List<CategoryBSItem>>()
    private lateinit var context: Context
    private lateinit var evvaTorRepository: EvvaTorRepository
    private lateinit var inAppHelper: InAppHelper
    /**
     * Overrides the list interface's property and is taken straight from the in-app helper's
     * LiveData in initDependencies.
     */
    override lateinit var isUserPremium: LiveData<Boolean>
    private lateinit var appEventsHelper: AppEventsHelper
    private lateinit var musicServiceConnection: MusicServiceConnection
    private lateinit var utils: Utils

    /**
     * Id of the last sound whose play button was pressed here, returned by getCurrentSongId; empty
     * until the first play click.
     */
    var currentSongid = ""

    /**
     * Keeps the latest search coroutine so the next call can cancel it.
     */
    private var searchJob: Job? = null

    init {
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }

    fun initDependencies(ctx: Context) {
        context = ctx
        // Dependencies come from the Hilt entry point on the given context rather than through the
        // constructor.
        val dependencies = EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
        evvaTorRepository = dependencies.evvaTorRepository()
        inAppHelper = dependencies.inAppHelper()
        isUserPremium = inAppHelper.isUserPremium
        appEventsHelper = dependencies.appEventsHelper()
        musicServiceConnection = dependencies.musicServiceConnection()
        utils = dependencies.utils()
        currentPlayingSong = musicServiceConnection.nowPlaying
    }

    fun UpdateWithUserQueryText(queryText: String?, context: Context, isNewQuery: Boolean) {
        // Cancels before the empty check too, so a search still running for older text cannot
        // overwrite EmptyQueryState once the field is cleared.
        searchJob?.cancel()
        if (queryText == null || queryText.isEmpty()) {
            searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
            return
        }
        // Counts a query each time the text becomes exactly one character long, including after
        // deleting back down to one; isNewQuery is false when the same text comes again (refocus).
        if (queryText.length == 1 && isNewQuery) {
            // The counter is stored first and then read back, so both the AppsFlyer event and the
            // Firebase user property carry the updated count.
            utils.storeNumOfSearchQueries()
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
                false,
                "engage_search_queries",
                AppEventsHelper.ParameterObject("count", utils.returnNumOfSearchQueries())
            )
            appEventsHelper.setFirebaseUserProperty(
                AppEventsHelper.UserPropertyType.EngageSearchQueries,
                "${utils.returnNumOfSearchQueries()}"
            )
        }
        searchJob = viewModelScope.launch {
            val searchResults: List<SoundItem> =
                evvaTorRepository.SearchSounds(
                    queryText, Utils.getCurrentLocale(
                        context
                    )
                ).sorted()
            // Throws CancellationException if a newer query cancelled this job while the
            // repository call was suspended, so stale results are never posted.
            ensureActive()

            val bundle = ArrayList<Any>()
            // create bundle of search results, grouped into trios
            val soundTriosList = ArrayList<BirdTrio>()
            // Walks the sorted list in steps of three. For example, 7 results give three trios,
            // (1,2,3), (4,5,6) and (7), and sound2 and sound3 of the last trio are never assigned.
            var i = 0
            while (i < searchResults.size) {
                val soundTrio = BirdTrio()
                var j = 0
                while (i < searchResults.size && j < 3) {
                    if (j == 0) {
                        soundTrio.sound1 = searchResults[i]
                    } else if (j == 1) {
                        soundTrio.sound2 = searchResults[i]
                    } else if (j == 2) {
                        soundTrio.sound3 = searchResults[i]
                    }
                    i++
                    j++
                }
                soundTriosList.add(soundTrio)
            }
            bundle.addAll(soundTriosList)

            // Posted even when empty, so the previous query's rows are cleared before
            // NoResultsState appears.
            searchedItemsList.postValue(bundle)
            if (bundle.isEmpty()) {
                searchResultsViewState.postValue(SearchResultsViewState.NoResultsState)
                // The failed search term goes to Firebase together with the module name.
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase), false, "ui_search_cl",
                    AppEventsHelper.ParameterObject("not_found_term", queryText),
                    AppEventsHelper.ParameterObject("module_name", "bird_sounds")
                )
            } else {
                searchResultsViewState.postValue(SearchResultsViewState.FoundResultsState)
            }
        }
    }

    /**
     * Lets the screen reset to the initial state without cancelling a running search.
     */
    fun ForceUpdateViewStateToEmpty() {
        searchResultsViewState.postValue(SearchResultsViewState.EmptyQueryState)
    }

    override fun getCurrentSongId(): String {
        return currentSongid
    }

    /**
     * The search list keeps no playback state of its own. Reset, song click and favorite update do
     * nothing, and playing and loading always report false.
     */
    override fun resetCurrentSongId() {}

    override fun isSoundPlaying(): Boolean {
        return false
    }

    override fun isSoundLoading(): Boolean {
        return false
    }

    override fun songClicked(soundItem: SoundItem) {}
    override fun updateFavoriteState(songItem: SoundItem) {}
    override fun playStopSoundsClicked(songItem: SoundItem, position: Int) {
        // Records the id before posting, so getCurrentSongId already returns it when the
        // OpenSingleSound event is observed.
        currentSongid = songItem.id
        appEventsHelper.logBirdSoundPlayedPlayed(songItem.id)
        songEvent.postValue(SoundListViewEvent.OpenSingleSound(songItem))
    }

    /**
     * The most popular categories, which the initial search state offers for browsing.
     */
    fun loadCategories() {
        viewModelScope.launch {
            // Unlike a search, this job is not tracked, so repeated calls can run side by side,
            // and the last one to finish sets categories.
            val result: List<CategoryBSItem> = evvaTorRepository.getMPCategories(Utils.getCurrentLocale(context))
            // Sorted by CategoryBSItem's natural ordering, just as search results use SoundItem's.
            categories.postValue(result.sorted())
        }
    }

    override fun openCategory(category: CategoryBSItem) {
        // Only emits a one-shot event; the observer does the navigation.
        categoryEvent.postValue(CategoryListViewEvent.OpenCategory(category))
    }
}
