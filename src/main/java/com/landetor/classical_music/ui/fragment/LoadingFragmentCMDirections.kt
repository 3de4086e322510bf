/*
 * Supplies the one argument-free action from the loading screen to the home screen, as an
 * ActionOnlyNavDirections holding only the action id.
 */
package com.landetor.classical_music.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.classical_music.R

class LoadingFragmentCMDirections private constructor() {
  companion object {
    fun actionLoadingFragmentMelleRaToHomeFragmentCM(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragmentMelleRa_to_homeFragmentCM)
  }
}
