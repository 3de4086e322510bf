package app.classical.loading

import com.landetor.classical_music.ui.fragment.CategoriesFragmentCM
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.universal.landingpage.mapper.HorizontalRowCM_CATListMapper

// Puts the featured categories row at the top of the list and refreshes the adapter.
suspend fun featuredRowCoroutine(
    categoriesFragmentCM: CategoriesFragmentCM,
    map: ArrayList<HorizontalRowDataItem>
) {
    // An empty category list adds no featured row, but the adapter is still refreshed.
    if (categoriesFragmentCM.categoryList.size > 0) {
        val mapper5 = HorizontalRowCM_CATListMapper().map(categoriesFragmentCM.categoryList.sorted())
        mapper5.setFeaturedRow(true)
        map.add(0, mapper5)
    }
    // Fixed range of 10000 positions, not the adapter's item count.
    categoriesFragmentCM.viewAdapter.notifyItemRangeChanged(0, 10000)
}
