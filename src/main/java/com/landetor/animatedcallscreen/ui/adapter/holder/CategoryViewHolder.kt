/*
 * Displays one CallScreenCategoryItem in a list row, with the CategoryViewModel also set on the
 * binding.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.animatedcallscreen.databinding.CategoryListItemCallscreenBinding
import callscreen.ui.CategoryViewModel
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

class CategoryViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) : BaseViewHolder<CategoryListItemCallscreenBinding>(
    CategoryListItemCallscreenBinding.inflate(inflater, viewGroup, false)
) {

    fun bind(viewModel: CategoryViewModel, item: CallScreenCategoryItem) {
        binding.viewModel = viewModel
        binding.category = item
        // Running the bindings now, not on the next frame, keeps a reused row from briefly showing
        // the previous category.
        binding.executePendingBindings()
    }

}
