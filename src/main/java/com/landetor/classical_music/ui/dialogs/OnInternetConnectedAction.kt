/*
 * Wraps FullScreenPlayer.onInternetConnected as a no-argument function object for callbacks.
 */
package com.landetor.classical_music.ui.dialogs

internal class OnInternetConnectedAction(private val player: FullScreenPlayer) : Function0<Unit> {
    override fun invoke() {
        player.onInternetConnected()
    }
}
