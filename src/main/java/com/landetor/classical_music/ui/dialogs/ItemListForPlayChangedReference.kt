package com.landetor.classical_music.ui.dialogs

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

/**
 * Forwards the play list to the player; null entries are left out.
 */
internal class ItemListForPlayChangedReference(private val player: FullScreenPlayer) :
    Function1<List<SongItem?>, Unit> {
    override fun invoke(songs: List<SongItem?>) {
        player.ItemListForPlayChanged(songs.filterNotNull())
    }
}
