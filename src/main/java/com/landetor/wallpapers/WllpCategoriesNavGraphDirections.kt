/*
 * Builds navigation directions for the category graph; callers use only the companion's factory
 * functions, since the constructor is private. The two global actions carry no arguments and are
 * wrapped in ActionOnlyNavDirections. The category-to-wallpapers action keeps its values in a
 * private data class, and the NavController reads them from its arguments getter as a Bundle.
 */
package com.landetor.wallpapers

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class WllpCategoriesNavGraphDirections private constructor() {
  /**
   * Private, so instances come only from the companion factory; being a data class, two directions
   * holding the same values compare equal.
   */
  private data class ActionWallpaperCategoriesFragmentToWallpapersFragmentNoAnim(
    public val categoryId: String,
    public val categoryName: String,
    public val numberofWallpapers: Int,
    public val categoryImageUrl: String,
    public val headerBackgroundColor: String,
    public val fromLandingPage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_wallpaperCategoriesFragment_to_wallpapersFragmentNoAnim

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes made to one returned Bundle
        // do not affect later reads.
        val args = Bundle()
        args.putString("categoryId", this.categoryId)
        args.putString("categoryName", this.categoryName)
        args.putInt("numberofWallpapers", this.numberofWallpapers)
        args.putString("categoryImageUrl", this.categoryImageUrl)
        args.putString("headerBackgroundColor", this.headerBackgroundColor)
        // Unlike the other keys, this one does not match its property name, so the destination
        // must read "from_landing_page", not "fromLandingPage".
        args.putBoolean("from_landing_page", this.fromLandingPage)
        return args
      }
  }

  public companion object {
    public fun actionGlobalWllpPermissionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_wllpPermissionsFragment)

    public fun actionGlobalGoHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goHome)

    public
        /**
         * fromLandingPage defaults to false, and that false is still written into the Bundle, so
         * the key is present on every navigation.
         */
        fun actionWallpaperCategoriesFragmentToWallpapersFragmentNoAnim(
        categoryId: String,
        categoryName: String,
        numberofWallpapers: Int,
        categoryImageUrl: String,
        headerBackgroundColor: String,
        fromLandingPage: Boolean = false
    ): NavDirections =
        ActionWallpaperCategoriesFragmentToWallpapersFragmentNoAnim(categoryId, categoryName,
            numberofWallpapers, categoryImageUrl, headerBackgroundColor, fromLandingPage)
  }
}
