package callscreen.viewmodel

import android.content.Context
import analytics2.AnalyticsProvider
import analytics2.AppEventType
import analytics2.KeyValuePair
import app.callscreen.adapter.CsQuartet
import app.common.AppUtils
import viewstate.FoundResultsViewState
import viewstate.NoResultsViewState

/**
 * Builds one flat list for the results screen: an optional categories title, the sorted category
 * names, an optional call screens title, then rows of up to four call screens.
 */
suspend fun SearchCallScreensCoroutine(thisRef: CallScreenSearchViewModel, it: String, context: Context) {
    val itCategories = thisRef.callScreenRepository.searchCategoryNames(
        it,
        AppUtils.getAppLanguage(context)
    ).sorted()

    val itCallScreens =
        thisRef.callScreenRepository.searchCallScreens(it)

    // Holds mixed types (title strings, category entries and CsQuartet rows), so the element type
    // is Any.
    val categoriesAndCallScreens = ArrayList<Any>()

    // Each title is added only when its section has entries, so an empty section leaves no stray
    // title.
    if (itCategories.isNotEmpty()) {
        categoriesAndCallScreens.add(
            context.resources.getString(R.string.categories_title)
        )
    }

    categoriesAndCallScreens.addAll(itCategories)

    if (itCallScreens.isNotEmpty()) {
        categoriesAndCallScreens.add(
            context.resources.getString(R.string.call_screens_tittle)
        )
    }

    // Group the call screens into rows of up to four items
    val callScreens = ArrayList<CsQuartet>()
    run {
        var i = 0
        // Example: 9 call screens give three rows holding 4, 4 and 1 items. An empty result gives
        // no rows.
        while (itCallScreens.size > i) {
            val callScreen = CsQuartet()
            // Slots start as null, so the last short row keeps null in its unused trailing slots.
            callScreen.firstItem = null
            callScreen.secondItem = null
            callScreen.thirdItem = null
            callScreen.fourthItem = null
            var j = 0
            while (itCallScreens.size > i && j < 4) {
                when (j) {
                    0 -> callScreen.firstItem = itCallScreens[i]
                    1 -> callScreen.secondItem = itCallScreens[i]
                    2 -> callScreen.thirdItem = itCallScreens[i]
                    3 -> callScreen.fourthItem = itCallScreens[i]
                }
                i++
                ++j
            }
            callScreens.add(callScreen)
        }
    }

    categoriesAndCallScreens.addAll(callScreens)

    thisRef.searchResults.j(categoriesAndCallScreens)

    when {
        // The list is empty only when both searches found nothing, because titles are added only
        // together with their entries.
        categoriesAndCallScreens.isEmpty() -> {
            thisRef._uiState.j(NoResultsViewState)
            // Activation is tracked once per run of consecutive empty searches, because a
            // non-empty result clears the flag below. The analytics event is sent on every empty
            // search.
            if (!thisRef.notFoundSent) {
                thisRef.appEventsHelper.trackActivation(AppEventType.ACTIVATION_SEARCH)
            }
            thisRef.notFoundSent = true
            thisRef.appEventsHelper.sendAnalytics(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_search_cl",
                KeyValuePair(
                    "not_found_term", it
                ),
                KeyValuePair(
                    "module_name", "call_screens"
                ),
            )
        }
        else -> {
            thisRef.notFoundSent = false
            thisRef._uiState.j(FoundResultsViewState)
        }
    }
}
