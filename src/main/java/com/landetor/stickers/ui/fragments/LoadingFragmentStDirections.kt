/*
 * Offers one navigation request from the loading screen to the home screen. It carries no
 * arguments and is built as an action-only direction around that action's id.
 */
package com.landetor.stickers.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.stickers.R

class LoadingFragmentStDirections private constructor() {
  companion object {
    public fun actionLoadingFragmentStToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragmentSt_to_homeFragment)
  }
}
