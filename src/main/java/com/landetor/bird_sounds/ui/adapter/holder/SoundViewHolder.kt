/*
 * Grid row holder that SongsListAdapter creates for SOUND rows; it binds one BirdTrio and the
 * shared SoundListItem view model into its layout.
 */
package com.landetor.bird_sounds.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.bird_sounds.databinding.BirdTrioGridItemBinding
import com.landetor.bird_sounds.interfaces.EvvaTorInterfaces
import com.landetor.bird_sounds.ui.adapter.BirdTrio
import com.landetor.common.ui.base.BaseViewHolder

class SoundViewHolder(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) : BaseViewHolder<BirdTrioGridItemBinding>(
    BirdTrioGridItemBinding.inflate(inflater, viewGroup, false)
) {

    fun bind(
        soundListItem: EvvaTorInterfaces.SoundListItem,
        item: BirdTrio
    ) {
        binding.soundListItem = soundListItem
        binding.birdTrio = item
        // Runs pending bindings now, so the row reflects this trio immediately rather than on the
        // next frame.
        binding.executePendingBindings()
    }
}
