/*
 * View holder for a sticker item that only inflates its binding, unattached to the parent, and
 * defines no bind method of its own.
 */
package app.sticker.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.stickers.databinding.StickerItemBinding
import base.BindingViewHolder

class StickerViewHolder(inflater: LayoutInflater,
                        viewGroup: ViewGroup) :
    BindingViewHolder<StickerItemBinding>(
    StickerItemBinding.inflate(inflater, viewGroup, false))
