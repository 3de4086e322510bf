/*
 * Binds one horizontal list of categories. The caller's row type, view model and hasMore flag go
 * straight to the list view, together with only those categories that have the expected item type.
 */
package norterio

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.databinding.HorizontalCategoriesRowHolderBinding
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface

class CategoriesRowHolder(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) :
    BaseViewHolder<HorizontalCategoriesRowHolderBinding>(
        HorizontalCategoriesRowHolderBinding.inflate(inflater, viewGroup, false)
    ) {
    fun bindCategories(
        rowType: HORIZONTAL_ROW_TYPE,
        categoriesList: List<Any>,
        landingPageViewModel: HorizontalCategoriesRowViewModelInterface,
        hasMore: Boolean
    ) {
        // filterIsInstance drops entries of any other type, so a list of three entries that holds
        // one non-category item reaches the view as two. An empty or fully mismatched list passes
        // an empty list.
        binding.horizontalRv.initializeData(
            rowType,
            categoriesList.filterIsInstance<HorizontalRowCategoryDataItem>(),
            landingPageViewModel,
            hasMore
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
