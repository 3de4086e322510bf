/*
 * Builds a global navigation action that carries a LiveWallpaperItem, an integer wallpaper type
 * and the last search term as Bundle arguments for the destination.
 */
package com.landetor.livewallpaper

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import java.io.Serializable

class LwSearchNavGraphDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal and share a hash code.
   */
  public data class ActionGlobalSingleLiveWallpaperFragment3(
    public val wallpaper: LiveWallpaperItem,
    public val singleWallpaperType: Int,
    public val lastSearchTerm: String,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_global_singleLiveWallpaperFragment3

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // Parcelable is chosen first, then Serializable, based on the declared class; if
        // LiveWallpaperItem implements neither, reading arguments throws
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
          result.putParcelable("wallpaper", this.wallpaper as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
          result.putSerializable("wallpaper", this.wallpaper as Serializable)
        } else {
          throw UnsupportedOperationException(LiveWallpaperItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("singleWallpaperType", this.singleWallpaperType)
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }

  public companion object {
    /**
     * Unlike the categories action, every argument is required and no Java overloads are
     * generated.
     */
    public fun actionGlobalSingleLiveWallpaperFragment3(wallpaper: LiveWallpaperItem,
        singleWallpaperType: Int, lastSearchTerm: String): NavDirections =
        ActionGlobalSingleLiveWallpaperFragment3(wallpaper, singleWallpaperType, lastSearchTerm)
  }
}
