/*
 * Adapts FullScreenPlayer.CurrentSongDurationChanged to a Function1 that forwards the new Long
 * duration.
 */
package com.landetor.classical_music.ui.dialogs

internal class CurrentSongDurationChangedReference(private val player: FullScreenPlayer) : Function1<Long, Unit> {
    override fun invoke(duration: Long) {
        player.CurrentSongDurationChanged(duration)
    }
}
