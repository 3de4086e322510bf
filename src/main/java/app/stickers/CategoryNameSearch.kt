/*
 * Runs a category-name search and publishes it to the view model. Names matching the query in the
 * app language are sorted and written to searchResults, with a localized title in front when any
 * match. loadingState then turns to NoResultsState or FoundResultsState, depending on whether that
 * list came out empty.
 */
package app.stickers

import android.content.Context
import app.common.AppUtils
import com.landetor.stickers.R
import com.landetor.common.ui.viewstate.SearchResultsViewState

class CategoryNameSearch(
    private val viewModel: StickerSearchViewModel,
    private val query: String,
    private val context: Context
) {

    suspend fun search() {

        val stickersRepository = viewModel.stickersRepository

        // Typed as Any so that a String heading and the found names can share one list.
        val foundCategories: MutableList<Any> = ArrayList()
        val categoryNames =
            stickersRepository.searchCategoryNames(query, AppUtils.getAppLanguage(context)).sorted()


        // The title is added only when names were found, so an empty search leaves the list empty
        // and selects NoResultsState below.
        if (categoryNames.isNotEmpty()) {
            val categoriesTitle =
                context.resources.getString(R.string.stickers_categories_search_title)
            foundCategories.add(categoriesTitle)
        }

        foundCategories.addAll(categoryNames)

        viewModel.searchResults.value = foundCategories

        if (foundCategories.isEmpty()) {
            viewModel.loadingState.value = SearchResultsViewState.NoResultsState
        } else {
            viewModel.loadingState.value = SearchResultsViewState.FoundResultsState
        }

    }
}
