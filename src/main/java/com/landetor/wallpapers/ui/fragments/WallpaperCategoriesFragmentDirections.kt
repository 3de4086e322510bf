/*
 * Creates the navigation directions used by the categories screen. A private data class carries
 * the five values for the move to the wallpapers screen and packs them into a Bundle under fixed
 * keys. The companion object is the only way to create it, and it also forwards two global actions
 * to the graph-level directions.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R
import com.landetor.wallpapers.WllpCategoriesNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class WallpaperCategoriesFragmentDirections private constructor() {
  private data class ActionWallpaperCategoriesFragmentToWallpapersFragment(
    val categoryId: String,
    val categoryName: String,
    val numberofWallpapers: Int,
    val categoryImageUrl: String,
    val headerBackgroundColor: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_wallpaperCategoriesFragment_to_wallpapersFragment

    /**
     * A fresh Bundle is built on every read. Each key string has to match the argument name the
     * destination reads, or that value will not arrive.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        result.putInt("numberofWallpapers", this.numberofWallpapers)
        result.putString("categoryImageUrl", this.categoryImageUrl)
        result.putString("headerBackgroundColor", this.headerBackgroundColor)
        return result
      }
  }

  companion object {
    public fun actionWallpaperCategoriesFragmentToWallpapersFragment(
      categoryId: String,
      categoryName: String,
      numberofWallpapers: Int,
      categoryImageUrl: String,
      headerBackgroundColor: String
    ): NavDirections =
        ActionWallpaperCategoriesFragmentToWallpapersFragment(categoryId, categoryName,
        numberofWallpapers, categoryImageUrl, headerBackgroundColor)

    /**
     * This simply delegates, so the actions are defined once in the graph and shared by every
     * screen in it.
     */
    public fun actionGlobalWllpPermissionsFragment(): NavDirections =
        WllpCategoriesNavGraphDirections.actionGlobalWllpPermissionsFragment()

    public fun actionGlobalGoHome(): NavDirections = WllpCategoriesNavGraphDirections.actionGlobalGoHome()
  }
}
