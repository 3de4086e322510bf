/*
 * Holds two horizontal category rows inflated from one layout and binds each row on its own. A
 * non-null HorizontalRowDataItem makes its row visible and gives it the row type, category list
 * and view model. A null item hides that row.
 */
package norterio

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.databinding.HorizontalCategoriesAlsoLikeBinding
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowDataItem
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface

class CategoriesAlsoLikeHolder(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) :
    BaseViewHolder<HorizontalCategoriesAlsoLikeBinding>(
        HorizontalCategoriesAlsoLikeBinding.inflate(
            inflater,
            viewGroup,
            false
        )
    ) {

    fun bindFirstRow(rowData: HorizontalRowDataItem?, landingPageViewModel: HorizontalCategoriesRowViewModelInterface) {
        // Visibility is set on both branches because a recycled holder may still carry the
        // previous item's state. GONE, rather than INVISIBLE, lets a missing row take no space in
        // the layout.
        if (rowData != null) {
            binding.firstRow.visibility = View.VISIBLE
            binding.firstRow.initializeData(
                rowData.rowType,
                rowData.listOfCategories,
                landingPageViewModel,
                false
            )
        } else {
            binding.firstRow.visibility = View.GONE
        }
    }


    /**
     * Mirrors bindFirstRow for secondRow, so one row can be hidden while the other shows.
     */
    fun bindSecondRow(rowData: HorizontalRowDataItem?, landingPageViewModel: HorizontalCategoriesRowViewModelInterface) {
        if (rowData != null) {
            binding.secondRow.visibility = View.VISIBLE
            binding.secondRow.initializeData(
                rowData.rowType,
                rowData.listOfCategories,
                landingPageViewModel,
                false
            )
        } else {
            binding.secondRow.visibility = View.GONE
        }
    }



}
