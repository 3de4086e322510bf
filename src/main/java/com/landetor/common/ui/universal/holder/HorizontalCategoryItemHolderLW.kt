/*
 * Binds a single category item into its layout: it sets the viewModel and category data-binding
 * variables, then runs the pending bindings so the view updates.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalRowCategoryItemLwBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem

class HorizontalCategoryItemHolderLW(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalRowCategoryItemLwBinding>(HorizontalRowCategoryItemLwBinding.inflate(inflater, viewGroup, false)) {

    fun bind(
        categoryDataItem: HorizontalRowCategoryDataItem, viewModel: HorizontalCategoriesRowViewModelInterface
    ) {
        binding.viewModel = viewModel
        binding.category =  categoryDataItem
        // Executing the bindings here applies the new category immediately rather than on the next
        // frame, which keeps a reused item from briefly showing old data.
        binding.executePendingBindings()
    }
}
