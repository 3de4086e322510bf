/*
 * Provides the one navigation action from the loading screen to the home screen, which carries
 * only an action id and no arguments.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.landetor.animatedcallscreen.R

class LoadingFragmentCallScreenDirections private constructor() {
  companion object {
    public fun actionLoadingFragmentCallScreenToHomeFragmentCallScreen(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragmentCallScreen_to_homeFragmentCallScreen)
  }
}
