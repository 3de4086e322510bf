/*
 * Binds one category item of a featured horizontal row by assigning the view model and category to
 * the layout's binding variables and then flushing them.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalRowCategoryItemFeaturedBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem

class HorizontalCategoryItemHolderFeatured(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalRowCategoryItemFeaturedBinding>(HorizontalRowCategoryItemFeaturedBinding.inflate(inflater, viewGroup, false)) {

    fun bind(
        categoryDataItem: HorizontalRowCategoryDataItem, viewModel: HorizontalCategoriesRowViewModelInterface
    ) {
        binding.viewModel = viewModel
        binding.category =  categoryDataItem
        // The flush evaluates the binding expressions with both new values straight away instead
        // of on the next frame, so no stale category appears after rebinding.
        binding.executePendingBindings()
    }
}
