/*
 * Binds a view-all item for a horizontal row. The row type and view model go to data-binding
 * variables, while the label text is written straight to a view.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalRowViewAllItemBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.ViewAllDataItem

class HorizontalRowViewAllItemHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalRowViewAllItemBinding>(HorizontalRowViewAllItemBinding.inflate(inflater, viewGroup, false)) {

    fun bind(viewAllDataItem: ViewAllDataItem, landingPageViewModel: HorizontalCategoriesRowViewModelInterface) {
        binding.rowType = viewAllDataItem.rowType
        binding.viewModel = landingPageViewModel
        // No executePendingBindings follows, unlike the category item holders, so expressions that
        // use rowType or viewModel update on the next binding pass, while this text changes at
        // once.
        binding.viewAllLabel.text = viewAllDataItem.label
    }
}
