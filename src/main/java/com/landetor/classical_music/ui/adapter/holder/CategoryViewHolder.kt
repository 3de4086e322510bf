/*
 * Inflates a category row and binds a category item with its view model, then flushes the bindings
 * at once.
 */
package com.landetor.classical_music.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.classical_music.databinding.CategoryListItemCmBinding
import com.landetor.classical_music.interfaces.MelleRaInterfaces
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

/**
 * The parent group only supplies layout parameters; passing false leaves attaching the row to the
 * list itself.
 */
class CategoryViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CategoryListItemCmBinding>(
        CategoryListItemCmBinding
            .inflate(inflater, viewGroup, false)
    ) {

    fun bind(viewModel: MelleRaInterfaces.CategoryListItem, item: CategoryCMItem) {
        binding.viewModel = viewModel
        binding.category = item
        binding.executePendingBindings()
    }
}
