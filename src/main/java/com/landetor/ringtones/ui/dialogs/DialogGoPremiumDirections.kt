/*
 * Gives the premium dialog the global action to the favorites permissions fragment by forwarding
 * setAsAction to the favorites graph's directions.
 */
package com.landetor.ringtones.ui.dialogs

import androidx.navigation.NavDirections

import com.landetor.ringtones.FavoritesFragmentsNavGraphDirections

class DialogGoPremiumDirections private constructor() {
  companion object {
    public fun actionGlobalPermissionsFragmentFavorites(setAsAction: String):
        NavDirections =
        FavoritesFragmentsNavGraphDirections.actionGlobalPermissionsFragmentFavorites(setAsAction)
  }
}
