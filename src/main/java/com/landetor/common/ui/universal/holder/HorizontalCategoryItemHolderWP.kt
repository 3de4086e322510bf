/*
 * Binds one category item of a horizontal row by giving the layout its viewModel and category
 * binding variables and then executing the pending bindings.
 */
package com.landetor.common.ui.universal.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.databinding.HorizontalRowCategoryItemWpBinding
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.common.ui.interfaces.CommonInterfaces.HorizontalCategoriesRowViewModelInterface
import com.landetor.common.ui.universal.landingpage.data.HorizontalRowCategoryDataItem

class HorizontalCategoryItemHolderWP(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<HorizontalRowCategoryItemWpBinding>(HorizontalRowCategoryItemWpBinding.inflate(inflater, viewGroup, false)) {

    fun bind(
        categoryDataItem: HorizontalRowCategoryDataItem, viewModel: HorizontalCategoriesRowViewModelInterface
    ) {
        binding.viewModel = viewModel
        binding.category =  categoryDataItem
        // The immediate flush makes the new category show before the item is drawn again, instead
        // of the update being left to the next frame's binding pass.
        binding.executePendingBindings()
    }
}
