/*
 * Builds the navigation requests that leave the search screen. There are two local actions, one to
 * a category wallpaper list and one to a single wallpaper, and each copies its constructor values
 * into a Bundle. There are also two global actions, delegated to the search graph's directions.
 * Callers reach all four through the companion factories, because the constructor and both action
 * classes are private. Because the action classes are data classes, two requests with equal
 * arguments compare equal.
 */
package com.landetor.wallpapers.ui.fragments

import android.os.Bundle
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R
import com.landetor.wallpapers.WllpSearchNavGraphDirections

class SearchFragmentWPDirections private constructor() {
  private data class ActionSearchFragmentWllpToWallpapersFragment2(
    public val categoryId: String,
    public val categoryName: String,
    public val numberofWallpapers: Int,
    public val categoryImageUrl: String,
    public val headerBackgroundColor: String,
    public val fromLandingPage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragmentWllp_to_wallpapersFragment2

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        result.putInt("numberofWallpapers", this.numberofWallpapers)
        result.putString("categoryImageUrl", this.categoryImageUrl)
        result.putString("headerBackgroundColor", this.headerBackgroundColor)
        // The key is from_landing_page rather than the property name, so the receiving screen must
        // read that snake_case key.
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
      }
  }

  private data class ActionSearchFragmentWllpToSingleFragment3(
    public val wallpaperId: String,
    public val categoryId: String,
    public val singleWallpaperType: Int,
    public val lastSearchTerm: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragmentWllp_to_singleFragment3

    /**
     * Recomputed on every read, with keys identical to the four constructor parameter names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("wallpaperId", this.wallpaperId)
        result.putString("categoryId", this.categoryId)
        result.putInt("singleWallpaperType", this.singleWallpaperType)
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }

  public companion object {
    public fun actionGlobalWllpPermissionsFragmentSearch(): NavDirections =
        WllpSearchNavGraphDirections.actionGlobalWllpPermissionsFragmentSearch()

    /**
     * Unlike the local single-wallpaper action, this one also takes setAsAction and passes all
     * five values unchanged to the search graph.
     */
    public fun actionGlobalPermissionSearchCatsToSingle(
      setAsAction: String,
      wallpaperId: String,
      categoryId: String,
      singleWallpaperType: Int,
      lastSearchTerm: String
    ): NavDirections =
        WllpSearchNavGraphDirections.actionGlobalPermissionSearchCatsToSingle(setAsAction,
        wallpaperId, categoryId, singleWallpaperType, lastSearchTerm)

    public fun actionSearchFragmentWllpToWallpapersFragment2(
      categoryId: String,
      categoryName: String,
      numberofWallpapers: Int,
      categoryImageUrl: String,
      headerBackgroundColor: String,
      fromLandingPage: Boolean = false
    ): NavDirections = ActionSearchFragmentWllpToWallpapersFragment2(categoryId, categoryName,
        numberofWallpapers, categoryImageUrl, headerBackgroundColor, fromLandingPage)

    public fun actionSearchFragmentWllpToSingleFragment3(
      wallpaperId: String,
      categoryId: String,
      singleWallpaperType: Int,
      lastSearchTerm: String
    ): NavDirections = ActionSearchFragmentWllpToSingleFragment3(wallpaperId, categoryId,
        singleWallpaperType, lastSearchTerm)
  }
}
