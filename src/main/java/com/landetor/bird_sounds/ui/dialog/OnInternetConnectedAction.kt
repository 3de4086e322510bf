/*
 * Adapts the player's internet-connected handler into a plain no-argument callback.
 */
package com.landetor.bird_sounds.ui.dialog

class OnInternetConnectedAction(
    private val player: FullScreenPlayerBS
) : () -> Unit {
    override fun invoke() {
        player.onInternetConnected()
    }
}
