/*
 * After a 300 ms pause, re-enables user interaction by posting the enabled state to the shared
 * navigation state holder.
 */
package com.landetor.bird_sounds.ui.dialog

import com.landetor.core.navigation.NavigationStateManager
import com.landetor.core.navigation.UserInteractionEnabledState
import kotlinx.coroutines.delay

class NavigateToPermissionsFragmentAction {
    suspend operator fun invoke() {
        delay(300L)
        NavigationStateManager.userInteractionState.postValue(UserInteractionEnabledState.EnabledUserInteraction)
    }
}
