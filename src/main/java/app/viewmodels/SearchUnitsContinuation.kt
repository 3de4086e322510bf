/*
 * Searches category and unit names, then publishes a single list that mixes section headers with
 * results, along with a matching loading state.
 */
package app.viewmodels

import android.content.Context
import com.landetor.unitconverter.R
import app.common.AppUtils
import com.landetor.common.ui.viewstate.SearchResultsViewState

class SearchUnitsContinuation(
    private val viewModel: UnitConverterViewModel,
    private val query: String,
    private val context: Context,
) {
    suspend operator fun invoke() {
        // Both queries use the same app language, and each result is sorted on its own, so
        // categories and units stay in separate blocks.
        val categoryResults =
            viewModel.unitConverterRepository.SearchCategoryNames(
                query,
                AppUtils.getAppLanguage(context)
            ).sorted()
        val unitResults =
            viewModel.unitConverterRepository.searchUnitNames(
                query,
                AppUtils.getAppLanguage(context)
            ).sorted()
        // The field has changed since this search began (typed on or cleared): its results are stale.
        if (viewModel.searchQuery != query) return
        // Example: two category matches and no unit matches give the categories header followed by
        // the two categories, with no units header.
        val resultsList = mutableListOf<Any>()
        if (categoryResults.isNotEmpty()) {
            resultsList.add(context.resources.getString(R.string.categories))
        }
        resultsList.addAll(categoryResults)
        if (unitResults.isNotEmpty()) {
            resultsList.add(context.resources.getString(R.string.units))
        }
        resultsList.addAll(unitResults)
        viewModel.searchResults.value = resultsList
        // An empty list means neither search matched, because headers are only added together with
        // results.
        if (resultsList.isEmpty()) {
            viewModel.loadingState.value =
                SearchResultsViewState.NoResultsState
        } else {
            viewModel.loadingState.value =
                SearchResultsViewState.FoundResultsState
        }
    }
}
