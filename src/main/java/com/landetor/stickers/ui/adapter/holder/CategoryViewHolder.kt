/*
 * Holds one category row whose binding is inflated without attaching to the parent, leaving
 * attachment to the RecyclerView.
 */
package com.landetor.stickers.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.stickers.ui.data.StickerPackItem
import com.landetor.stickers.databinding.CategoryItemStickerBinding
import app.stickers.contracts.StickerCategoryViewModel

class CategoryViewHolder(
    inflater: LayoutInflater, viewGroup: ViewGroup
) : BaseViewHolder<CategoryItemStickerBinding>(
    CategoryItemStickerBinding.inflate(
        inflater, viewGroup, false
    )
) {
    /**
     * Both variables are set and applied at once, so a reused row shows this category rather than
     * its old values.
     */
    fun bind(viewModel: StickerCategoryViewModel, item: StickerPackItem) {
        binding.viewModel = viewModel
        binding.category = item
        binding.executePendingBindings()
    }
}
