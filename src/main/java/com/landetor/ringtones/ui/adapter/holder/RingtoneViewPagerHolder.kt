/*
 * Binds one view pager page to a ringtone item and its view model, and resizes the page's top card
 * each time the page is bound.
 */
package com.landetor.ringtones.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.utils.Utils
import com.landetor.ringtones.databinding.ViewpagerRingtoneItemBinding
import com.landetor.ringtones.ui.viewmodels.SingleRingtoneViewPagerViewModel

class RingtoneViewPagerHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<ViewpagerRingtoneItemBinding>(
        ViewpagerRingtoneItemBinding.inflate(inflater, viewGroup, false)
    ) {

    fun bind(item: RingtoneItem, viewModel: SingleRingtoneViewPagerViewModel, extendedHeight: Boolean = false) {
        binding.ringtone = item
        binding.viewModel = viewModel

        val layoutParams = binding.topContentCardView.layoutParams
        // The height is 250 or 163 passed through Utils.getPx, chosen by extendedHeight, which
        // defaults to false.
        layoutParams.height = Utils.getPx(if (extendedHeight) 250 else 163)
        // Assigning the params back, rather than only mutating them, is what requests a new
        // layout.
        binding.topContentCardView.layoutParams = layoutParams

        binding.executePendingBindings()
    }
}
