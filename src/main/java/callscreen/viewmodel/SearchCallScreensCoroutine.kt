/*
 * Searches categories and call screens for one term and posts a single flat list for the search
 * screen. Categories come first, sorted, and call screens follow packed into CsQuartet rows. Each
 * section gets a title string only when it has entries. The results are posted before the UI
 * state. An empty result also logs an analytics event.
 */
package callscreen.viewmodel

import android.content.Context
import app.callscreen.adapter.CsQuartet
import com.landetor.animatedcallscreen.R
import com.landetor.common.ui.viewstate.SearchResultsViewState
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.utils.Utils

suspend fun SearchCallScreensCoroutine(viewModel: CallScreenSearchViewModel, searchTerm: String, context: Context) {
    val foundCategories = viewModel.callScreenRepository.searchCategoryNames(
        searchTerm,
        Utils.getCurrentLocale(context)
    ).sorted()

    val foundCallScreens =
        viewModel.callScreenRepository.searchCallScreens(searchTerm)

    val categoriesAndCallScreens = ArrayList<Any>()

    if (foundCategories.isNotEmpty()) {
        categoriesAndCallScreens.add(
            context.resources.getString(R.string.categories_title)
        )
    }

    // Adding an empty list changes nothing, so the title check above is what keeps an empty
    // section out.
    categoriesAndCallScreens.addAll(foundCategories)

    if (foundCallScreens.isNotEmpty()) {
        categoriesAndCallScreens.add(
            context.resources.getString(R.string.call_screens_tittle)
        )
    }

    // Group the call screens into rows of up to four items
    val callScreens = ArrayList<CsQuartet>()
    // For example, 9 call screens give rows of 4, 4 and 1, and the last row keeps secondItem
    // through fourthItem null.
    run {
        var i = 0
        while (foundCallScreens.size > i) {
            val callScreen = CsQuartet()
            callScreen.firstItem = null
            callScreen.secondItem = null
            callScreen.thirdItem = null
            callScreen.fourthItem = null
            var j = 0
            // This loop also tests i, so the final row stops early when the items run out.
            while (foundCallScreens.size > i && j < 4) {
                when (j) {
                    0 -> callScreen.firstItem = foundCallScreens[i]
                    1 -> callScreen.secondItem = foundCallScreens[i]
                    2 -> callScreen.thirdItem = foundCallScreens[i]
                    3 -> callScreen.fourthItem = foundCallScreens[i]
                }
                i++
                ++j
            }
            callScreens.add(callScreen)
        }
    }

    categoriesAndCallScreens.addAll(callScreens)

    viewModel.searchResults.postValue(categoriesAndCallScreens)

    // The list is empty only when both searches found nothing, because titles are added only next
    // to non-empty sections.
    when {
        categoriesAndCallScreens.isEmpty() -> {
            viewModel._uiState.postValue(SearchResultsViewState.NoResultsState)
            // The analytics event is sent on every empty search.
            viewModel.notFoundSent = true
            viewModel.appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                false,
                "ui_search_cl",
                AppEventsHelper.ParameterObject(
                    "not_found_term", searchTerm
                ),
                AppEventsHelper.ParameterObject(
                    "module_name", "call_screens"
                ),
            )
        }
        else -> {
            viewModel.notFoundSent = false
            viewModel._uiState.postValue(SearchResultsViewState.FoundResultsState)
        }
    }
}
