/*
 * Inflates a search label row and writes one label string into its binding.
 */
package com.landetor.classical_music.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.classical_music.databinding.SearchLabelListItemCmBinding
import com.landetor.common.ui.base.BaseViewHolder

class SearchLabelViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<SearchLabelListItemCmBinding>(
        SearchLabelListItemCmBinding
            .inflate(inflater, viewGroup, false)
    ) {

    fun bind(label_value: String) {
        binding.labelValue = label_value
        // Applies the label now, not next frame, so a reused row never flashes an old label.
        binding.executePendingBindings()
    }
}
