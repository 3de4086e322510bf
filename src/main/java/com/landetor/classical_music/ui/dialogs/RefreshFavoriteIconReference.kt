/*
 * Adapts FullScreenPlayer.refreshFavoriteIcon to a Function1 that forwards the Boolean favorite
 * flag.
 */
package com.landetor.classical_music.ui.dialogs

internal class RefreshFavoriteIconReference(private val player: FullScreenPlayer) : Function1<Boolean, Unit> {
    override fun invoke(isfavOrNot: Boolean) {
        player.refreshFavoriteIcon(isfavOrNot)
    }
}
