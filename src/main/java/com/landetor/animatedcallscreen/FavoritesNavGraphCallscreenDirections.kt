/*
 * Offers one navigation action without arguments, from the favorites graph to the permissions
 * screen; the private constructor blocks instantiation.
 */
package com.landetor.animatedcallscreen

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class FavoritesNavGraphCallscreenDirections private constructor() {
  public companion object {
    public fun actionGlobalPermissionsFragmentFavorites(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_PermissionsFragment_favorites)
  }
}
