/*
 * Passes each playback state, null included, straight to the full-screen player.
 */
package com.landetor.classical_music.ui.dialogs

import android.support.v4.media.session.PlaybackStateCompat

internal class PlayBackStateChangedReference(private val player: FullScreenPlayer) :
    Function1<PlaybackStateCompat?, Unit> {
    override fun invoke(state: PlaybackStateCompat?) {
        player.PlayBackStateChanged(state)
    }
}
