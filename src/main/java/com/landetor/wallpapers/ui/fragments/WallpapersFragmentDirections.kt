/*
 * Builds the Navigation component NavDirections used to leave the wallpapers list. One private
 * action goes to the single-wallpaper screen with four arguments, and the other factories forward
 * to WllpCategoriesNavGraphDirections for graph-level actions. The constructor is private, so
 * callers use only the companion functions.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R
import com.landetor.wallpapers.WllpCategoriesNavGraphDirections

class WallpapersFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same four values compare equal.
   */
  private data class ActionWallpapersFragmentToSingleFragment(
    val wallpaperId: String,
    val categoryId: String,
    val singleWallpaperType: Int,
    val lastSearchTerm: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_wallpapersFragment_to_singleFragment

    /**
     * A new Bundle is built on every read. The string keys are the names the destination uses to
     * read the arguments, so renaming one breaks delivery of that value.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("wallpaperId", this.wallpaperId)
        result.putString("categoryId", this.categoryId)
        result.putInt("singleWallpaperType", this.singleWallpaperType)
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }

  companion object {
    /**
     * Callers get only the NavDirections interface, which keeps the concrete action class private.
     */
    fun actionWallpapersFragmentToSingleFragment(
      wallpaperId: String,
      categoryId: String,
      singleWallpaperType: Int,
      lastSearchTerm: String
    ): NavDirections =
        ActionWallpapersFragmentToSingleFragment(wallpaperId, categoryId, singleWallpaperType,
        lastSearchTerm)

    fun actionGlobalWllpPermissionsFragment(): NavDirections =
        WllpCategoriesNavGraphDirections.actionGlobalWllpPermissionsFragment()

    fun actionGlobalGoHome(): NavDirections = WllpCategoriesNavGraphDirections.actionGlobalGoHome()

    /**
     * Because fromLandingPage defaults to false, callers can omit it. All values pass through
     * unchanged to the graph-level directions.
     */
    fun actionWallpaperCategoriesFragmentToWallpapersFragmentNoAnim(
      categoryId: String,
      categoryName: String,
      numberofWallpapers: Int,
      categoryImageUrl: String,
      headerBackgroundColor: String,
      fromLandingPage: Boolean = false
    ): NavDirections = WllpCategoriesNavGraphDirections.actionWallpaperCategoriesFragmentToWallpapersFragmentNoAnim(categoryId,
        categoryName, numberofWallpapers, categoryImageUrl, headerBackgroundColor, fromLandingPage)
  }
}
