package com.landetor.core.navigation

/**
 * Requests to the music modules' full-screen player, sent through Utils.playerViewEvent.
 */
sealed class PlayerViewEvent {
    object Open: PlayerViewEvent()
    object AutoOpenFullScreenPlayer: PlayerViewEvent()
}
