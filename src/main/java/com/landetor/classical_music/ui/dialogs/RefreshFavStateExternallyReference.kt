/*
 * Adapts FullScreenPlayer.refreshFavStateExternally to a Function1, forwarding each SongItem it
 * receives to the player unchanged.
 */
package com.landetor.classical_music.ui.dialogs

import com.landetor.core.dynamic_features.mellera.ui.data.SongItem

internal class RefreshFavStateExternallyReference(private val player: FullScreenPlayer) : Function1<SongItem, Unit> {
    override fun invoke(song: SongItem) {
        player.refreshFavStateExternally(song)
    }
}
