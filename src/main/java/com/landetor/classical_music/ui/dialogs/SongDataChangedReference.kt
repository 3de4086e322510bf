/*
 * Passes song metadata, which may be null, to the player's SongDataChanged callback.
 */
package com.landetor.classical_music.ui.dialogs

import android.support.v4.media.MediaMetadataCompat

internal class SongDataChangedReference(private val player: FullScreenPlayer) :
    Function1<MediaMetadataCompat?, Unit> {
    override fun invoke(metadata: MediaMetadataCompat?) {
        player.SongDataChanged(metadata)
    }
}
