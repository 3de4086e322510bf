/*
 * Holds one trio list row, inflated detached from its parent; bind sets the shared view model and
 * a CsTrio on the binding and runs the pending bindings straight away.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.animatedcallscreen.databinding.CsTrioListItemBinding
import app.callscreen.adapter.CsTrio
import callscreen.ui.CallScreenViewModel
import com.landetor.common.ui.base.BaseViewHolder

class CallScreenTrioViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CsTrioListItemBinding>(
        CsTrioListItemBinding.inflate(inflater, viewGroup, false)
    ) {
    fun bind(
        viewModel: CallScreenViewModel, csTrio: CsTrio
    ) {
        binding.viewModel = viewModel
        binding.csTrio = csTrio
        binding.executePendingBindings()
    }
}
