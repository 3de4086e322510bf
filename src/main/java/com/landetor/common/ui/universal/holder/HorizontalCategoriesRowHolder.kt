/*
 * Wraps one horizontal list view and forwards the row type, category list, view model and featured
 * flag to it in a single bind call.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalCategoriesRowHolderBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem

class HorizontalCategoriesRowHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalCategoriesRowHolderBinding>(HorizontalCategoriesRowHolderBinding.inflate(inflater, viewGroup, false)) {

    /**
     * featuredRow defaults to false, so callers that leave it out get the non-featured setup. All
     * four arguments reach horizontalRv.initializeData unchanged, and this holder keeps none of
     * them itself.
     */
    fun bind(
        rowType: HORIZONTAL_ROW_TYPE,
        categoriesList: List<HorizontalRowCategoryDataItem>,
        landingPageViewModel: HorizontalCategoriesRowViewModelInterface,
        featuredRow: Boolean = false
    ) {
        binding.horizontalRv.initializeData(rowType, categoriesList, landingPageViewModel, featuredRow)
    }

}
