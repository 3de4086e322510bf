/*
 * Binds one category item of a horizontal row by setting the viewModel and category data-binding
 * variables and then flushing the bindings.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalRowCategoryItemBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem

class HorizontalCategoryItemHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalRowCategoryItemBinding>(HorizontalRowCategoryItemBinding.inflate(inflater, viewGroup, false)) {

    fun bind(
        categoryDataItem: HorizontalRowCategoryDataItem, viewModel: HorizontalCategoriesRowViewModelInterface
    ) {
        binding.viewModel = viewModel
        binding.category =  categoryDataItem
        // Flushing right away applies both new variables now rather than on the next frame, so a
        // reused item never briefly shows the previous category.
        binding.executePendingBindings()
    }
}
