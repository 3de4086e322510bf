package app.wallpapers.callbacks

import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.mapper.HorizontalRowWP_CATListMapper
import com.landetor.wallpapers.ui.fragments.CategoriesFragmentWP

// Maps the fragment's sorted items into a featured row placed first in the given rows
suspend fun CategoriesFragmentWP.featuredRowSuspend(items: ArrayList<HorizontalRowDataItem?>) {
    if (this.items.size > 0) {
        // sorted() returns a new list, so the fragment's own item order stays unchanged.
        val featured = HorizontalRowWP_CATListMapper().map(this.items.sorted())
        (featured).isFeaturedRow = true
        items.add(0, featured )
    }
    // The refresh runs even when no featured row was added.
    viewAdapter.notifyItemRangeChanged(0, 10000)
}
