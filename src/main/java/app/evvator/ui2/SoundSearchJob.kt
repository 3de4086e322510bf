package app.evvator.ui2

import android.content.Context
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import app.common.AppUtils
import com.landetor.common.ui.viewstate.SearchResultsViewState
import evvator.ui.list.BirdTrio

class SoundSearchJob(
    private val viewModel: SoundSearchViewModel,
    private val searchTerm: String,
    private val context: Context,
) {
    suspend fun search() {
        // Get the currently selected language
        val currentLanguage = AppUtils.getAppLanguage(context)
        // Retrieve the sounds searched from the database
        val sounds = viewModel.evvaTorRepository
            .SearchSounds(searchTerm, currentLanguage)
            .sorted()
        val trios = mutableListOf<BirdTrio>()
        // Group the sorted sounds into trios
        val newTrios = mutableListOf<BirdTrio>()
        // Example: 7 sorted sounds give trios [0,1,2], [3,4,5] and [6]. The last trio's second and
        // third slots keep BirdTrio's defaults. No sounds gives no trios.
        var i = 0
        while (sounds.size > i) {
            val trio = BirdTrio()
            var j = 0
            while (sounds.size > i && 3 > j) {
                when (j) {
                    0 -> trio.firstSound = sounds[i]
                    1 -> trio.secondSound = sounds[i]
                    2 -> trio.thirdSound = sounds[i]
                }
                i++
                j++
            }
            newTrios.add(trio)
        }
        // put the trios in the search results list in the viewmodel
        trios.addAll(newTrios)
        // Results are set before the state, so a state observer reading searchResultsSource sees
        // this search's list.
        viewModel.searchResultsSource.value = trios
        // update the query states based on the results, whether empty results screen or result items screen
        if (trios.isEmpty()) {
            viewModel.searchStateSource.value = SearchResultsViewState.NoResultsState
            // Activation is tracked only for the first miss in a run of empty searches, while the
            // not-found term is sent on every miss.
            if (!viewModel.notFoundReported) {
                viewModel.appEventsHelper.trackActivation(AppEventType.ACTIVATION_SEARCH)
            }
            viewModel.notFoundReported = true
            viewModel.appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_search_cl",
                KeyValuePair("not_found_term", searchTerm),
                KeyValuePair("module_name", "bird_sounds")
            )
        } else {
            // A search with results resets the flag, so the next miss counts as a new activation.
            viewModel.notFoundReported = false
            viewModel.searchStateSource.value = SearchResultsViewState.FoundResultsState
        }
    }
}
