/*
 * Refreshes the fragment's also-like rows: builds a collection from the given categories, stores
 * its two rows on the adapter, then redraws.
 */
package app.classical.loading

import com.landetor.classical_music.ui.fragment.CategoriesFragmentCM
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

suspend fun CategoriesAlsoLikeLoader(
    fragment: CategoriesFragmentCM,
    categories: java.util.ArrayList<CategoryCMItem>
) {
    val adapter = fragment.viewAdapter
    val alsoLikeCollection = fragment.landingPageDataProcessor.returnAlsoLikeCollection(categories)
    adapter.alsoLikeRow1 = alsoLikeCollection.row1
    adapter.alsoLikeRow2 = alsoLikeCollection.row2
    // Marks a fixed wide range, positions 0 to 9999, as changed.
    fragment.viewAdapter.notifyItemRangeChanged(0, 10000)
}
