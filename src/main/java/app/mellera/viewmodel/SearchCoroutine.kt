/*
 * Searches category names in the current locale and searches songs, then builds one flat list in
 * which each non-empty group is preceded by its localized header string, with categories first.
 * The list is posted to searchedItemsList, and searchResultsViewState is set to found or
 * no-results. isActive records whether the previous search came back empty. As a result, the
 * activation event fires only on the first of a run of empty searches, while the not-found
 * Firebase event is logged for every empty search.
 */
package app.mellera.viewmodel

import com.landetor.classical_music.R
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.classical_music.ui.viewmodel.SearchViewModelCM
import analytics2.AppEventType
import android.content.Context
import com.landetor.core.utils.Utils
import com.landetor.common.ui.viewstate.SearchResultsViewState

suspend fun SearchViewModelCM.searchCoroutine(query: String, context: Context) {

    val categories = melleRaRepository.SearchCategoryNames(
        query,
        Utils.getCurrentLocale(context)
    ).sorted()

    val songs = melleRaRepository.SearchSongs(query)

    // The element type is Any because the list mixes header Strings with result items.
    val searchResult = mutableListOf<Any>()

    if (categories.isNotEmpty()) {
        searchResult.add(context.resources.getString(R.string.categories_txt))
    }
    searchResult.addAll(categories.sorted())

    if (songs.isNotEmpty()) {
        searchResult.add(context.resources.getString(R.string.title_classical_music))
    }
    // songs sort by natural order, so their element type must be Comparable or sorted() will not
    // compile.
    searchResult.addAll(songs.sorted())

    // For example, two category hits and no songs give the list [categories header, c1, c2], with
    // no song header.
    searchedItemsList.postValue(searchResult)

    if (searchResult.isEmpty()) {
        searchResultsViewState.postValue(SearchResultsViewState.NoResultsState)
        if (!isActive) {
            appEventsHelper.trackActivation(AppEventType.ACTIVATION_SEARCH)
        }
        isActive = true
        // The raw query is sent as not_found_term each time, even when the activation event was
        // skipped.
        appEventsHelper.logEvent(
            analyticsTypes = listOf(AnalyticsProvider.Firebase),
            oncePerAppSession = false,
            eventName = "ui_search_cl",
            eventParameters = *arrayOf(
                KeyValuePair("not_found_term", query),
                KeyValuePair("module_name", "classical_music")
            )
        )
    } else {
        // Clearing the flag lets the next empty search count as a new activation.
        isActive = false
        searchResultsViewState.postValue(SearchResultsViewState.FoundResultsState)
    }
}
