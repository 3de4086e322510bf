/*
 * Binds a view-all item of a horizontal row: rowType and viewModel are set as data-binding
 * variables, and the label is assigned directly to its text view.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalRowViewAllItemCmBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.ViewAllDataItem

class HorizontalRowViewAllItemHolderCM(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalRowViewAllItemCmBinding>(HorizontalRowViewAllItemCmBinding.inflate(inflater, viewGroup, false)) {

    fun bind(viewAllDataItem: ViewAllDataItem, landingPageViewModel: HorizontalCategoriesRowViewModelInterface) {
        binding.rowType = viewAllDataItem.rowType
        binding.viewModel = landingPageViewModel
        // Because nothing flushes the bindings here, the rowType and viewModel expressions take
        // effect on the next scheduled pass, while the label shows immediately.
        binding.viewAllLabel.text = viewAllDataItem.label
    }
}
