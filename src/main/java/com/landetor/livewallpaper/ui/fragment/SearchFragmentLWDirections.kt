/*
 * Builds the navigation actions that lead away from the search screen. Each nested data class
 * pairs a fixed action id with the arguments it carries, and the companion functions are how
 * callers get them as NavDirections. The arguments Bundle is rebuilt on every read of arguments,
 * so it always reflects the immutable properties of that instance.
 */
package com.landetor.livewallpaper.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.LiveWallpaperItem
import com.landetor.livewallpaper.LwSearchNavGraphDirections
import com.landetor.livewallpaper.R
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated; only its nested classes and
 * companion are used.
 */
class SearchFragmentLWDirections private constructor() {
  data class ActionSearchFragmentLWToLiveWallpapersFragment2(
    val category: CategoryLWItem,
    val fromLandingPage: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragmentLW_to_liveWallpapersFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored with
        // putParcelable. A type that implements neither makes every read of arguments throw
        // UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryLWItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle key "from_landing_page" differs from the property name, so the receiving side
        // must read that exact key. It is false unless the caller passes true.
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
      }
  }

  data class ActionSearchFragmentLWToSingleLiveWallpaperFragment3(
    val wallpaper: LiveWallpaperItem,
    val singleWallpaperType: Int,
    val lastSearchTerm: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragmentLW_to_singleLiveWallpaperFragment3

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
          result.putParcelable("wallpaper", this.wallpaper as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LiveWallpaperItem::class.java)) {
          result.putSerializable("wallpaper", this.wallpaper as Serializable)
        } else {
          throw UnsupportedOperationException(LiveWallpaperItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These two values are stored under keys that match their property names.
        result.putInt("singleWallpaperType", this.singleWallpaperType)
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }

  companion object {
    /**
     * Like the constructor, this factory defaults fromLandingPage to false, so a caller that omits
     * it builds the same action as one that passes false.
     */
    fun actionSearchFragmentLWToLiveWallpapersFragment2(
      category: CategoryLWItem,
      fromLandingPage: Boolean = false
    ): NavDirections = ActionSearchFragmentLWToLiveWallpapersFragment2(category, fromLandingPage)

    fun actionSearchFragmentLWToSingleLiveWallpaperFragment3(
      wallpaper: LiveWallpaperItem,
      singleWallpaperType: Int,
      lastSearchTerm: String
    ): NavDirections =
        ActionSearchFragmentLWToSingleLiveWallpaperFragment3(wallpaper, singleWallpaperType, lastSearchTerm)

    /**
     * The global action is not built here. It is delegated to LwSearchNavGraphDirections with the
     * same three arguments, so its action id and Bundle come from that class.
     */
    fun actionGlobalSingleLiveWallpaperFragment3(
      wallpaper: LiveWallpaperItem,
      singleWallpaperType: Int,
      lastSearchTerm: String
    ): NavDirections =
        LwSearchNavGraphDirections.actionGlobalSingleLiveWallpaperFragment3(wallpaper, singleWallpaperType, lastSearchTerm)
  }
}
