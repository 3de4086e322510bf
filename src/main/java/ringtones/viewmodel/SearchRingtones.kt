/*
 * Runs one search over category names, in the app language, and over ringtones, then builds a
 * single flat list for the results screen. Ringtones are numbered from 1, and each non-empty
 * section is preceded by a localized label string. The list is posted to resultsLiveData even when
 * it is empty, followed by a search state. The view model's searchActivated flag makes activation
 * tracking fire only on the first empty search in a row.
 */
package ringtones.viewmodel

import android.content.Context
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import analytics2.AppEventType
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.landetor.ringtones.R
import app.common.AppUtils
import com.landetor.common.ui.viewstate.SearchResultsViewState

internal class SearchRingtones(
    private val viewModel: RingtoneSearchViewModel,
    private val searchTerm: String,
    private val context: Context
) {

    suspend operator fun invoke() {
        val categoriesFound = viewModel.ringtonesRepository.SearchCategoryNames(searchTerm, AppUtils.getAppLanguage(context)).sorted()
        val ringtonesFound = viewModel.ringtonesRepository.SearchRingtones(searchTerm)

        // Positions are 1-based, e.g. the third ringtone found gets 3.
        ringtonesFound.forEachIndexed { index, ringtone ->
            ringtone.listNumberIndicator = index + 1
        }
        val list = ArrayList<Any>()

        // E.g. two categories and no ringtones give [category label, c1, c2], with no ringtone
        // label.
        if (categoriesFound.isNotEmpty()) {
            val categoryLabel = context.resources.getString(R.string.universal_category)
            list.add(categoryLabel)
        }

        list.addAll(categoriesFound)

        if (ringtonesFound.isNotEmpty()) {
            val ringtonesLabel = context.resources.getString(R.string.ringtone_label)
            list.add(ringtonesLabel)
        }

        list.addAll(ringtonesFound)

        viewModel.resultsLiveData.postValue(list)

        if (list.isEmpty()) {
            viewModel.searchStateLiveData.postValue(SearchResultsViewState.NoResultsState)

            // E.g. empty, empty, found, empty tracks activation on the first and fourth searches,
            // while not_found_term is logged on every empty one.
            if (!viewModel.searchActivated) {
                viewModel.appEventsHelper.trackActivation(AppEventType.ACTIVATION_SEARCH)
            }
            viewModel.searchActivated = true
            viewModel.appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase), false, "ui_search_cl",
                KeyValuePair("not_found_term", searchTerm), KeyValuePair("module_name", "ringtones")
            )

            return
        }
        viewModel.searchActivated = false
        viewModel.searchStateLiveData.postValue(SearchResultsViewState.FoundResultsState)
    }
}
