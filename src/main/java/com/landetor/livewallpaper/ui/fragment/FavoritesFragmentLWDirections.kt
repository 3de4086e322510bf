/*
 * Builds the navigation action from the favorites screen to a single wallpaper screen, carrying a
 * LiveWallpaperItem, an integer type and the last search term. The companion function constructs
 * the data class. Its arguments getter converts those three values into a new Bundle on each read.
 */
package com.landetor.livewallpaper.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.livewallpaper.R

import java.io.Serializable

class FavoritesFragmentLWDirections private constructor() {
  data class ActionFavoritesFragmentLWToSingleLiveWallpaperFragment2(
    val wallpaper: LiveWallpaperItem,
    val singleWallpaperType: Int,
    val lastSearchTerm: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_favoritesFragmentLW_to_singleLiveWallpaperFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried before Serializable. A type that is neither throws here, when the
        // Bundle is requested, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
          result.putParcelable("wallpaper", this.wallpaper as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
          result.putSerializable("wallpaper", this.wallpaper as Serializable)
        } else {
          throw UnsupportedOperationException(LiveWallpaperItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys match the property names. The target screen must read singleWallpaperType as
        // an Int and lastSearchTerm as a non-null String, which may still be empty.
        result.putInt("singleWallpaperType", this.singleWallpaperType)
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }

  companion object {
    /**
     * No parameter has a default, so every caller must supply the type and the search term
     * explicitly.
     */
    public fun actionFavoritesFragmentLWToSingleLiveWallpaperFragment2(
      wallpaper: LiveWallpaperItem,
      singleWallpaperType: Int,
      lastSearchTerm: String
    ): NavDirections =
        ActionFavoritesFragmentLWToSingleLiveWallpaperFragment2(wallpaper, singleWallpaperType,
        lastSearchTerm)
  }
}
