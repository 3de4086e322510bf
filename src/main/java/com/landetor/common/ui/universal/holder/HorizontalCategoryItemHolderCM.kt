/*
 * Binds a single category item into its own item layout by setting the view model and category
 * binding variables, then flushing the bindings.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalRowCategoryItemCmBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem

class HorizontalCategoryItemHolderCM(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalRowCategoryItemCmBinding>(HorizontalRowCategoryItemCmBinding.inflate(inflater, viewGroup, false)) {

    fun bind(
        categoryDataItem: HorizontalRowCategoryDataItem, viewModel: HorizontalCategoriesRowViewModelInterface
    ) {
        binding.viewModel = viewModel
        binding.category =  categoryDataItem
        // Both variables are set before this flush, so the layout's expressions are evaluated once
        // with the new pair instead of waiting for the next frame.
        binding.executePendingBindings()
    }
}
