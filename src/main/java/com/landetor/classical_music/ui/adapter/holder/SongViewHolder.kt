/*
 * Inflates a song row and binds a song item and its list view model into the layout, then applies
 * them without waiting for the next frame.
 */
package com.landetor.classical_music.ui.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.landetor.classical_music.databinding.SongListItemBinding
import com.landetor.classical_music.interfaces.MelleRaInterfaces
import com.landetor.common.ui.base.BaseViewHolder
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

class SongViewHolder(inflater: LayoutInflater, viewGroup: ViewGroup) :
    BaseViewHolder<SongListItemBinding>(
        SongListItemBinding
            .inflate(inflater, viewGroup, false)
    ) {

    fun bind(songListItem: MelleRaInterfaces.SongListItem, item: SongItem) {
        // Both variables are set before the flush so the row renders them together.
        binding.songListItem = songListItem
        binding.song = item
        binding.executePendingBindings()
    }
}
