/*
 * Shows a plain text label in a list by passing the given string to its data binding layout.
 */
package com.landetor.unitconverter.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.unitconverter.databinding.SearchLabelListItemUcBinding

class SearchLabelViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup)
    : BaseViewHolder<SearchLabelListItemUcBinding>(
    SearchLabelListItemUcBinding.inflate(inflater,viewGroup,false)
) {

    /**
     * Applies the label immediately so a recycled row does not show stale text.
     */
    fun bind(label_value:String){
        binding.labelValue=label_value
        binding.executePendingBindings()
    }

}
