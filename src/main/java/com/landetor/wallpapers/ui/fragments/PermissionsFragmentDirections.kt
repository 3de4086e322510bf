/*
 * Exposes the global action to the favorites permissions destination by delegating to the
 * favorites graph's directions.
 */
package com.landetor.wallpapers.ui.fragments

import androidx.navigation.NavDirections
import com.landetor.wallpapers.WllpFavoritesNavGraphDirections

public class PermissionsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalWllpPermissionsFragmentFavorites(): NavDirections =
        WllpFavoritesNavGraphDirections.actionGlobalWllpPermissionsFragmentFavorites()
  }
}
