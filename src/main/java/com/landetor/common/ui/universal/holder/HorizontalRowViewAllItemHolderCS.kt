/*
 * Binds a view-all item for a horizontal row by setting the rowType and viewModel binding
 * variables and writing the label text straight into its view.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalRowViewAllItemCsBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.ViewAllDataItem

class HorizontalRowViewAllItemHolderCS(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalRowViewAllItemCsBinding>(HorizontalRowViewAllItemCsBinding.inflate(inflater, viewGroup, false)) {

    fun bind(viewAllDataItem: ViewAllDataItem, landingPageViewModel: HorizontalCategoriesRowViewModelInterface) {
        binding.rowType = viewAllDataItem.rowType
        binding.viewModel = landingPageViewModel
        // The label bypasses data binding and shows at once; since no flush follows, the two
        // variables set above are applied on the next binding pass.
        binding.viewAllLabel.text = viewAllDataItem.label
    }
}
