/*
 * Two-valued state telling whether the user may interact with the UI, published through
 * NavigationStateManager.userInteractionState.
 */
package com.landetor.core.navigation

sealed class UserInteractionEnabledState {

    object EnabledUserInteraction: UserInteractionEnabledState()
    object DisabledUserInteraction: UserInteractionEnabledState()

    fun isEnabledUserInteraction() = this is EnabledUserInteraction
    fun isDisabledUserInteraction() = this is DisabledUserInteraction
}
