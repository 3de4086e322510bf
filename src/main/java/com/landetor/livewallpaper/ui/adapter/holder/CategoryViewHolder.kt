/*
 * Inflates the category row layout without attaching it to the parent. bind writes a
 * CategoryLWItem and a CategoryListItem view model into the binding's variables, then forces them
 * into the views.
 */
package com.landetor.livewallpaper.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.livewallpaper.databinding.CategoryListItemLwBinding
import com.landetor.livewallpaper.ui.interfaces.LiveWallpaperInterfaces

import com.landetor.common.ui.base.BaseViewHolder as BindingViewHolder

class CategoryViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :

    BindingViewHolder<CategoryListItemLwBinding>(
        CategoryListItemLwBinding.inflate(inflater, viewGroup, false)
    ) {


    fun bind(viewModel: LiveWallpaperInterfaces.CategoryListItem, item: CategoryLWItem) {
        binding.viewModel = viewModel
        binding.category = item
        // Applies the new values at once, so a reused row never draws its previous category, even
        // for one frame.
        binding.executePendingBindings()

    }

}
