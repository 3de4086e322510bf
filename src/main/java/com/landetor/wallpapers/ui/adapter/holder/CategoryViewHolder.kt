package com.landetor.wallpapers.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.wallpapers.ui.data.CategoryWPItem
import com.landetor.wallpapers.databinding.WllpCategoryListItemBinding
import com.landetor.wallpapers.ui.interfaces.WallpaperInterfaces

/**
 * A category row of the wallpapers list. RecyclerView adds the item view itself, so it is inflated
 * without being attached to the parent.
 */
class CategoryViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<WllpCategoryListItemBinding>(
        WllpCategoryListItemBinding
            .inflate(inflater, viewGroup, false)
    ) {

    fun bind(viewModel: WallpaperInterfaces.CategoryListItem, item: CategoryWPItem) {
        binding.viewModel = viewModel
        binding.category = item
        // Flush bindings now, so a recycled row never briefly shows the previous category.
        binding.executePendingBindings()
    }
}
