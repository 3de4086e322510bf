/*
 * Row holder that shows one search label string through its layout's data binding.
 */
package com.landetor.bird_sounds.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.bird_sounds.databinding.SearchLabelListItemBsBinding
import com.landetor.common.ui.base.BaseViewHolder

class SearchLabelViewHolder(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) : BaseViewHolder<SearchLabelListItemBsBinding>(
    SearchLabelListItemBsBinding.inflate(inflater, viewGroup, false)
) {

    fun bind(label_value: String) {
        binding.labelValue = label_value
        // Flushed right away so a recycled row shows the new label before it is next drawn.
        binding.executePendingBindings()
    }
}
