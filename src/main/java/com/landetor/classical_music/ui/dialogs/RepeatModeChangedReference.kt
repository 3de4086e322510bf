/*
 * Adapts FullScreenPlayer.RepeatModeChanged to a Function1 forwarding the Int mode value.
 */
package com.landetor.classical_music.ui.dialogs

internal class RepeatModeChangedReference(private val player: FullScreenPlayer) : Function1<Int, Unit> {
    override fun invoke(mode: Int) {
        player.RepeatModeChanged(mode)
    }
}
