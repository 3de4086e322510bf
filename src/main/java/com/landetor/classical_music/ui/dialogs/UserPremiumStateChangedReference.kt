/*
 * Adapts FullScreenPlayer.userPremiumStateChanged to a Function1 forwarding whether the user is
 * premium.
 */
package com.landetor.classical_music.ui.dialogs

internal class UserPremiumStateChangedReference(private val player: FullScreenPlayer) : Function1<Boolean, Unit> {
    override fun invoke(isPremium: Boolean) {
        player.userPremiumStateChanged(isPremium)
    }
}
