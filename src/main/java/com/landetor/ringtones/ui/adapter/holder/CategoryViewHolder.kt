/*
 * Inflates a category row's data-binding layout without attaching it to the parent, and lets an
 * adapter hand that binding a category item and its list-item interface.
 */
package com.landetor.ringtones.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.ringtones.databinding.CategoryListItemBinding
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces

class CategoryViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CategoryListItemBinding>(
        CategoryListItemBinding.inflate(inflater, viewGroup, false)
    ) {

    fun bind(viewModel: RingtoneInterfaces.CategoryListItem, item: CategoryRTItem?) {
        binding.viewModel = viewModel
        binding.category = item
        // Applies the new values immediately rather than on the next frame.
        binding.executePendingBindings()
    }
}
