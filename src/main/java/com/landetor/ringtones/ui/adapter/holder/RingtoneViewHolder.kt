/*
 * Holds one ringtone row's data-binding layout, inflated unattached to the parent, and fills it
 * with a ringtone item and its list-item interface each time an adapter binds a position.
 */
package com.landetor.ringtones.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.databinding.RingtoneListItemBinding
import com.landetor.ringtones.ui.interfaces.RingtoneInterfaces

class RingtoneViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<RingtoneListItemBinding>(RingtoneListItemBinding.inflate(inflater, viewGroup, false)) {
    fun bind(rtListItem: RingtoneInterfaces.RingtoneListItem, item: RingtoneItem) {
        binding.ringtoneListItem = rtListItem
        binding.ringtone = item
        // Applies the values right away rather than on the next frame.
        binding.executePendingBindings()
    }
}
