/*
 * Builds a navigation action that carries a CategoryLWItem and a landing-page flag as Bundle
 * arguments, under an action id from the generated R class.
 */
package com.landetor.livewallpaper

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import java.io.Serializable

class LwCategoriesNavGraphDirections private constructor() {
  public data class ActionCategoriesFragmentLWToLiveWallpapersFragmentNoAnim(
    public val category: CategoryLWItem,
    public val fromLandingPage: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoriesFragmentLW_to_liveWallpapersFragmentNoAnim

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        val result = Bundle()
        // The check uses the declared class, not the instance: Parcelable wins, Serializable is
        // the fallback, and if CategoryLWItem implements neither, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryLWItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is always written, so the receiver sees false when the caller omits the flag.
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
      }
  }

  public companion object {
    /**
     * Generates a Java overload taking only the category, which defaults fromLandingPage to false.
     */
    @JvmOverloads
    public fun actionCategoriesFragmentLWToLiveWallpapersFragmentNoAnim(category: CategoryLWItem,
        fromLandingPage: Boolean = false): NavDirections =
        ActionCategoriesFragmentLWToLiveWallpapersFragmentNoAnim(category, fromLandingPage)
  }
}
