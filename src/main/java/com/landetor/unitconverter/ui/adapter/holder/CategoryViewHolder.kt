/*
 * Binds one category row by handing the view model and the category item to its data binding
 * layout.
 */
package com.landetor.unitconverter.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.unit_converter.ui.data.CategoryUCItem
import com.landetor.unitconverter.databinding.CategoryListItemUcBinding
import com.landetor.unitconverter.ui.interfaces.InterfacesUC

/** category list item */
class CategoryViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup)
    : BaseViewHolder<CategoryListItemUcBinding>(
    CategoryListItemUcBinding.inflate(inflater,viewGroup,false)
) {

    /**
     * executePendingBindings applies the values at once instead of on the next frame, so a
     * recycled row never shows the previous category.
     */
    fun bind(viewModel: InterfacesUC.CategoryListItemUC, item: CategoryUCItem) {
        binding.viewModel=viewModel
        binding.category=item
        binding.executePendingBindings()
    }
}
