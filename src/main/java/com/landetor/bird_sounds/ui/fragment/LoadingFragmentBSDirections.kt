/*
 * Supplies the navigation request from the loading screen to the home screen.
 * ActionOnlyNavDirections carries only the action id and an empty argument bundle.
 */
package com.landetor.bird_sounds.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.landetor.bird_sounds.R

@Suppress("ClassName", "RedundantVisibilityModifier")
class LoadingFragmentBSDirections private constructor() {
  public companion object {
    public fun actionLoadingFragmentBSToHomeFragmentBS(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragmentBS_to_homeFragmentBS)
  }
}
