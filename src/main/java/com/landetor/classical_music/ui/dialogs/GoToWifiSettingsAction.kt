/*
 * Wraps FullScreenPlayer.goToWifiSettings as a no-argument function object for callbacks.
 */
package com.landetor.classical_music.ui.dialogs

internal class GoToWifiSettingsAction(private val player: FullScreenPlayer) : Function0<Unit> {
    override fun invoke() {
        player.goToWifiSettings()
    }
}
