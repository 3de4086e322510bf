/*
 * Shows one search label string in a list row; bind stores the text on the binding and runs the
 * pending bindings, so the row updates at once rather than on the next frame.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.animatedcallscreen.databinding.CallscreenSearchLabelListItemBinding
import com.landetor.common.ui.base.BaseViewHolder

class SearchLabelViewHolder (inflater: LayoutInflater, viewGroup: ViewGroup) : BaseViewHolder<CallscreenSearchLabelListItemBinding>(
    CallscreenSearchLabelListItemBinding.inflate(inflater, viewGroup, false)
) {

    fun bind(label_value: String) {
        binding.labelValue = label_value
        binding.executePendingBindings()
    }

}
