/*
 * Row holder for category items that inflates its data binding once and, on each bind, passes it
 * the category view model and the CategoryBSItem.
 */
package com.landetor.bird_sounds.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.bird_sounds.databinding.CategoryListItemBsBinding
import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem

class CategoryViewHolder(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) : BaseViewHolder<CategoryListItemBsBinding>(
    CategoryListItemBsBinding.inflate(inflater, viewGroup, false)
) {

    fun bind(viewModel: EvvaTorInterfaces.CategoryListItem,item: CategoryBSItem) {
        binding.viewModel = viewModel
        binding.category = item
        // Applies the values at once so a recycled row shows this category, not the previous one.
        binding.executePendingBindings()
    }
}
