/*
 * Holders for ringtone screens: one binds a ringtone and its listener into a list row, and the
 * other wraps a pager page binding unchanged.
 */
package ringtones.adapter
import com.landetor.ringtones.databinding.ViewpagerRingtoneItemBinding

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.databinding.RingtoneListItemBinding
import callbacks.RingtoneViewModel

class RingtoneViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) : BaseViewHolder<RingtoneListItemBinding>(
    RingtoneListItemBinding.inflate(inflater, viewGroup, false)
) {
    fun bind(rtListItem: RingtoneViewModel, item: RingtoneItem) {
        binding.ringtoneListItem = rtListItem
        binding.ringtone = item
        // The bindings run now instead of on the next frame, so the row shows this ringtone before
        // it is drawn.
        binding.executePendingBindings()
        // The favourites list's swipe reads the row's ringtone from its tag.
        itemView.tag = item
    }
}

/**
 * Page of one ringtone in the single-ringtone pager.
 */
class ViewPagerRingtoneViewHolder(binding: ViewpagerRingtoneItemBinding) : BaseViewHolder<ViewpagerRingtoneItemBinding>(binding)
