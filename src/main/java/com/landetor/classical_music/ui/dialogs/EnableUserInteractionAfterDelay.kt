/*
 * Waits 300 ms, then marks user interaction enabled in NavigationStateManager.
 */
package com.landetor.classical_music.ui.dialogs

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import kotlinx.coroutines.delay

/** Réactive l'interaction utilisateur après un court délai. */
internal suspend fun enableUserInteractionAfterDelay() {
    // If the calling coroutine is cancelled during this delay, the enabled state is never posted.
    delay(300)
    NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
}
