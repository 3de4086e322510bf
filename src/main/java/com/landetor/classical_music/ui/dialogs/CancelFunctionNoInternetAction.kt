/*
 * Wraps FullScreenPlayer.cancelFunctionNoInternet as a no-argument function object for callbacks.
 */
package com.landetor.classical_music.ui.dialogs

internal class CancelFunctionNoInternetAction(private val player: FullScreenPlayer) : Function0<Unit> {
    override fun invoke() {
        player.cancelFunctionNoInternet()
    }
}
