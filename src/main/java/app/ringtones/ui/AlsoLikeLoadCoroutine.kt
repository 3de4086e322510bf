/*
 * Asks the fragment's landing-page processor to split the given list into two rows, then hands
 * both rows to the fragment's adapter and asks it to redraw.
 */
package app.ringtones.ui

import com.landetor.common.ui.universal.landingpage.LandingPageDataProcessor
import com.landetor.ringtones.ui.fragments.CategoryFragment

internal suspend fun loadAlsoLike(
    fragment: CategoryFragment,
    alsoLikeCollectionList: ArrayList<Any>,
) {
    val adapter = fragment.viewAdapter
    val like: LandingPageDataProcessor.AlsoLikeCollection =
        fragment.landingPageDataProcessor.returnAlsoLikeCollection(alsoLikeCollectionList)
    adapter.primaryRow = like.row1
    adapter.secondaryRow = like.row2

    // The count of 10000 marks a wide span of positions as changed, so the visible rows rebind
    // with the new row data.
    fragment.viewAdapter.notifyItemRangeChanged(0, 10000)
}
