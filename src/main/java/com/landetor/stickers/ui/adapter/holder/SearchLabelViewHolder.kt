/*
 * Shows one search label in a data-bound row; bind applies the value at once, so a reused row does
 * not briefly show its previous label.
 */
package com.landetor.stickers.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.stickers.databinding.SearchLabelListItemStBinding

class SearchLabelViewHolder(
    inflater: LayoutInflater, viewGroup: ViewGroup
) : BaseViewHolder<SearchLabelListItemStBinding>(
    SearchLabelListItemStBinding.inflate(
        inflater, viewGroup, false
    )
) {
    fun bind(label_value: String) {
        binding.labelValue = label_value
        binding.executePendingBindings()
    }
}
