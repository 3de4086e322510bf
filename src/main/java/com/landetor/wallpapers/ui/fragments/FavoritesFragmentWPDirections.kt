/*
 * Builds the navigation requests that leave the favorites screen. The first request goes to the
 * single-wallpaper destination with four arguments packed into a Bundle. The second is a global
 * action to the permissions screen, delegated to the favorites graph's directions. Callers must
 * use the companion factories, because the class constructor and the action class are private.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R
import com.landetor.wallpapers.WllpFavoritesNavGraphDirections

class FavoritesFragmentWPDirections private constructor() {
  private data class ActionFavoritesFragmentToSingleFragment2(
    public val wallpaperId: String,
    public val categoryId: String,
    public val singleWallpaperType: Int,
    public val lastSearchTerm: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_favoritesFragment_to_singleFragment2

    public override val arguments: Bundle
      get() {
        // Each read of arguments builds a new Bundle, and its keys must match the argument names
        // that the destination reads.
        val result = Bundle()
        result.putString("wallpaperId", this.wallpaperId)
        result.putString("categoryId", this.categoryId)
        result.putInt("singleWallpaperType", this.singleWallpaperType)
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }

  public companion object {
    public fun actionGlobalWllpPermissionsFragmentFavorites(): NavDirections =
        WllpFavoritesNavGraphDirections.actionGlobalWllpPermissionsFragmentFavorites()

    public fun actionFavoritesFragmentToSingleFragment2(
      wallpaperId: String,
      categoryId: String,
      singleWallpaperType: Int,
      lastSearchTerm: String
    ): NavDirections = ActionFavoritesFragmentToSingleFragment2(wallpaperId, categoryId,
        singleWallpaperType, lastSearchTerm)
  }
}
