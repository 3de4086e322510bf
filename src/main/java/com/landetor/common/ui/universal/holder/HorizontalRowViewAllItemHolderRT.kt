/*
 * Holds one "view all" cell of a horizontal row. The cell is inflated without attaching to the
 * parent so the list can attach it later, and bind fills it from a ViewAllDataItem.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalRowViewAllItemRtBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces
import com.landetor.common.ui.universal.landingpage.data.ViewAllDataItem

class HorizontalRowViewAllItemHolderRT(
        inflater: LayoutInflater,
        viewGroup: ViewGroup
) : BaseViewHolder<HorizontalRowViewAllItemRtBinding>(
        HorizontalRowViewAllItemRtBinding.inflate(
                inflater,
                viewGroup,
                false
        )
) {

    /**
     * Sets all three values on every call, so a recycled holder keeps none of the previous item's
     * row type, view model or label.
     */
    fun bind(
            viewAllDataItem: ViewAllDataItem,
            landingPageViewModel: CommonInterfaces.HorizontalCategoriesRowViewModelInterface
    ) {
        binding.rowType = viewAllDataItem.rowType
        binding.viewModel = landingPageViewModel
        binding.viewAllLabel.text = viewAllDataItem.label
    }
}
