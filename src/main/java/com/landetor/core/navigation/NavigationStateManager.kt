/*
 * Shared navigation state kept in companion members, so any screen can publish or observe it
 * without holding an instance.
 */
package com.landetor.core.navigation

import androidx.lifecycle.MutableLiveData
import com.landetor.core.ui.livedata.SingleLiveData

class NavigationStateManager {

    companion object {
        val navigationState = MutableLiveData<NavigationState>()

        /**
         * A plain var rather than LiveData, so changing it notifies no observer and readers must
         * check it themselves.
         */
        var activateHeaderAlphaAnim = false
        val headerSpecialOffer = SingleLiveData<Boolean>()

        val userInteractionState = MutableLiveData<UserInteractionEnabledState>()
    }
}
