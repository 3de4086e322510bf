/*
 * Offers one argument-free global action, returned as ActionOnlyNavDirections from the companion,
 * which is the only entry point because the constructor is private.
 */
package com.landetor.wallpapers

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class WllpFavoritesNavGraphDirections private constructor() {

  public companion object {
    public fun actionGlobalWllpPermissionsFragmentFavorites(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_wllpPermissionsFragmentFavorites)
  }
}
