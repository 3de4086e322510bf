/*
 * Runs one search and turns its results into a flat list for the search screen, then posts that
 * list and a found or no-results state. Category name matches use the app language, while
 * wallpaper matches use only the term. searchWasEmpty carries over between searches, so only the
 * change into an empty result tracks an activation.
 */
package favorites.viewmodel

import android.content.Context

import analytics2.AppEventType as ActivationEvent
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair

import app.common.AppUtils
import com.landetor.common.ui.viewstate.SearchResultsViewState
import app.wallpapers.adapter.WallpaperQuartet
import com.landetor.wallpapers.R

internal class SearchAction(
    private val viewModel: WallpaperSearchViewModel,
    private val searchTerm: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        // The category names are sorted in natural order before they are listed.
        val sortedCategs = viewModel.wallpapersRepository.searchCategoryNames(
            searchTerm, AppUtils.getAppLanguage(
                context
            )
        )
            .sorted()
        val wallpapers = viewModel.wallpapersRepository.searchWallpapers(searchTerm)

        // Section titles, categories and rows of up to four wallpapers
        val listOfObjects2 = ArrayList<Any>().apply {
            // A section title is added only when its section has entries. The resulting order is
            // categories title, names, wallpapers title, then quartet rows.
            if (sortedCategs.isNotEmpty()) {
                this.add(context.resources.getString(R.string.categories_txt))
            }

            this.addAll(sortedCategs)
            if (wallpapers.isNotEmpty()) {
                this.add(context.resources.getString(R.string.title_wallpapers))
            }
            val wallpAdapterQuartetList = mutableListOf<WallpaperQuartet>()
            var i = 0
            // Cuts the wallpapers into rows of four. For example, 6 wallpapers give two quartets:
            // the first holds items 0 to 3, and the second holds items 4 and 5 with the third and
            // fourth slots null.
            while (wallpapers.size > i) {
                val wallpaperQuartet = WallpaperQuartet()
                // Every slot starts as null, so the slots that a short last row does not fill stay
                // null.
                wallpaperQuartet.firstItem = null
                wallpaperQuartet.secondItem = null
                wallpaperQuartet.thirdItem = null
                wallpaperQuartet.fourthItem = null

                var j = 0
                while (wallpapers.size > i && j < 4) {
                    when (j) {
                        0 -> wallpaperQuartet.firstItem = wallpapers[i]
                        1 -> wallpaperQuartet.secondItem = wallpapers[i]
                        2 -> wallpaperQuartet.thirdItem = wallpapers[i]
                        3 -> wallpaperQuartet.fourthItem = wallpapers[i]
                        else -> {}
                    }
                    i += 1
                    j += 1
                }
                wallpAdapterQuartetList.add(wallpaperQuartet)
            }
            this.addAll(wallpAdapterQuartetList)
        }
        viewModel.searchResultsState.postValue(listOfObjects2)
        // The list is non-empty if either categories or wallpapers matched.
        if (listOfObjects2.isNotEmpty()) {
            viewModel.searchWasEmpty = false
            viewModel.homeItemsState.postValue(SearchResultsViewState.FoundResultsState)
        } else {
            viewModel.homeItemsState.postValue(SearchResultsViewState.NoResultsState)
            // With the flag starting false, the sequence empty, empty, found, empty tracks an
            // activation on the first and last searches only. The not-found log below fires on
            // every empty search.
            if (!viewModel.searchWasEmpty) {
                viewModel.appEventsHelper.trackActivation(ActivationEvent.ACTIVATION_SEARCH)
            }
            viewModel.searchWasEmpty = true
            viewModel.appEventsHelper.logEvent(
                listOf(AnalyticsProvider.Firebase),
                false,
                "ui_search_cl",
                KeyValuePair("not_found_term", searchTerm),
                KeyValuePair("module_name", "wallpapers"),
            )
        }
    }
}
