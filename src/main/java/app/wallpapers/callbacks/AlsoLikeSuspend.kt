package app.wallpapers.callbacks

import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.wallpapers.ui.fragments.CategoriesFragmentWP

// Fills the adapter's two "also like" rows from the given rows and refreshes the list
suspend fun CategoriesFragmentWP.alsoLikeSuspend(list: ArrayList<HorizontalRowDataItem?>) {
    val adapter = viewAdapter
    val collection = landingPageDataProcessor.returnAlsoLikeCollection(list)
    adapter.firstAlsoLike = collection.row1
    adapter.secondAlsoLike = collection.row2
    // Both rows are set before this single refresh, so the redraw sees both.
    viewAdapter.notifyItemRangeChanged(0, 10000)
}
