/*
 * Two data-less singleton events about returning to the home screen; the is-helpers test which one
 * a value holds.
 */
package com.landetor.core.navigation

sealed class GoHomeEvent {
    object GoHomeFromFavorites : GoHomeEvent()
    object BlockGoHome: GoHomeEvent()

    fun isGoHomeFromFavorites() = this is GoHomeFromFavorites
    fun isBlockGoHome() = this is BlockGoHome
}
