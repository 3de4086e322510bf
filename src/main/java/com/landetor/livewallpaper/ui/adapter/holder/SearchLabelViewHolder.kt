/*
 * Shows one text label from the search label layout. bind sets the labelValue variable and flushes
 * it, so a recycled row shows the new text at once.
 */
package com.landetor.livewallpaper.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.livewallpaper.databinding.SearchLabelListItemLwBinding

import com.landetor.common.ui.base.BaseViewHolder as BindingViewHolder

class SearchLabelViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :

    BindingViewHolder<SearchLabelListItemLwBinding>(
        SearchLabelListItemLwBinding.inflate(inflater, viewGroup, false)
    ) {


    fun bind(label_value: String) {
        binding.labelValue = label_value

        binding.executePendingBindings()

    }

}
