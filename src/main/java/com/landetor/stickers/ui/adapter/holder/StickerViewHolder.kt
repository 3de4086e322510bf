/*
 * Shows one row of up to four stickers. The adapter calls bind with its shared viewModel and a
 * quartet, which the layout reads, and pending bindings run immediately so recycled rows update
 * before drawing.
 */
package com.landetor.stickers.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.stickers.databinding.StickerItemBinding
import app.stickers3.StickerQuartet
import app.stickers.contracts.StickerItemViewModel

class StickerViewHolder(
    inflater: LayoutInflater, viewGroup: ViewGroup
) : BaseViewHolder<StickerItemBinding>(
    StickerItemBinding.inflate(
        inflater, viewGroup, false
    )
) {
    fun bind(viewModel: StickerItemViewModel, stickerQuartet: StickerQuartet) {
        binding.viewModel = viewModel
        binding.stQuartet = stickerQuartet
        binding.executePendingBindings()
    }
}
