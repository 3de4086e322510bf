/*
 * Maps the fragment's sorted items into one horizontal row flagged as featured and puts it at the
 * front of the row list shared through the Ref. It then asks the adapter to rebind its leading
 * positions.
 */
package app.ringtones.ui

import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.mapper.HorizontalRowRTCATListMapper
import com.landetor.ringtones.ui.fragments.CategoryFragment
import kotlin.jvm.internal.Ref

class FeaturedRowLoader(
    private val fragment: CategoryFragment,
    private val rows: Ref.ObjectRef<MutableList<HorizontalRowDataItem>>
) {
    suspend fun load() {
        if (fragment.items.size > 0) {
            val layoutData =
                HorizontalRowRTCATListMapper().map(fragment.items.sorted()) as HorizontalRowDataItem
            layoutData.featuredRow = true
            rows.element.add(0, layoutData)
        }
        // This runs even when no row was added, and covers up to 10000 positions from the start.
        fragment.viewAdapter.notifyItemRangeChanged(0, 10000)
    }
}
