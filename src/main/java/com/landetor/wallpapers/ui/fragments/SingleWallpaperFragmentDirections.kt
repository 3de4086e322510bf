/*
 * Lets the single-wallpaper screen reach the favorites permissions screen by delegating to the
 * favorites graph's global action.
 */
package com.landetor.wallpapers.ui.fragments

import androidx.navigation.NavDirections
import com.landetor.wallpapers.WllpFavoritesNavGraphDirections

public class SingleWallpaperFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalWllpPermissionsFragmentFavorites(): NavDirections =
        WllpFavoritesNavGraphDirections.actionGlobalWllpPermissionsFragmentFavorites()
  }
}
