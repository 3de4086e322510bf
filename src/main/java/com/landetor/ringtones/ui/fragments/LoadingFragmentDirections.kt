/*
 * Provides the single navigation action from the loading screen to the home ringtones screen,
 * which passes no arguments.
 */
package com.landetor.ringtones.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.ringtones.R

class LoadingFragmentDirections private constructor() {
  companion object {
    fun actionLoadingFragmentToHomeRingtonesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_homeRingtonesFragment)
  }
}
