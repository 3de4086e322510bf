/*
 * Inflates the quartet list row without attaching it to the parent, and on each bind hands it the
 * shared CallScreenViewModel and one CsQuartet, then runs the pending bindings so the row shows
 * the new data at once.
 */
package com.landetor.animatedcallscreen.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.animatedcallscreen.databinding.CsQuartetListItemBinding
import app.callscreen.adapter.CsQuartet
import callscreen.ui.CallScreenViewModel
import com.landetor.common.ui.base.BaseViewHolder

class CallScreenQuartetViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<CsQuartetListItemBinding>(
        CsQuartetListItemBinding.inflate(inflater, viewGroup, false)
    ) {
    fun bind(
        viewModel: CallScreenViewModel, csQuartet: CsQuartet
    ) {
        binding.viewModel = viewModel
        binding.csQuartet = csQuartet
        binding.executePendingBindings()
    }
}
