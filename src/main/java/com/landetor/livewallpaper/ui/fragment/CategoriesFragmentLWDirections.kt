/*
 * Builds navigation actions out of the categories screen that carry a chosen CategoryLWItem and a
 * landing-page flag. The data class packs both values into a new Bundle each time arguments is
 * read. The companion functions are the entry points and return the action as NavDirections. The
 * NoAnim variant gets its directions from LwCategoriesNavGraphDirections instead of this class.
 */
package com.landetor.livewallpaper.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landetor.core.dynamic_features.live_wallpapers.ui.data.CategoryLWItem
import com.landetor.livewallpaper.LwCategoriesNavGraphDirections
import com.landetor.livewallpaper.R

import java.io.Serializable

class CategoriesFragmentLWDirections private constructor() {
  data class ActionCategoriesFragmentLWToLiveWallpapersFragment(
    val category: CategoryLWItem,
    val fromLandingPage: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragmentLW_to_liveWallpapersFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // This check runs on every read of arguments, not at construction. An item type that is
        // neither Parcelable nor Serializable therefore fails only when navigation asks for the
        // Bundle. A type that is both is stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryLWItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryLWItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key is from_landing_page, not the property name, so the receiving side must read
        // that exact key.
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
      }
  }

  companion object {
    public fun actionCategoriesFragmentLWToLiveWallpapersFragment(
      category: CategoryLWItem,
      fromLandingPage: Boolean = false
    ): NavDirections = ActionCategoriesFragmentLWToLiveWallpapersFragment(category, fromLandingPage)

    /**
     * Takes the same arguments, but the action id and its settings come from
     * LwCategoriesNavGraphDirections rather than from
     * R.id.action_categoriesFragmentLW_to_liveWallpapersFragment above.
     */
    public
        fun actionCategoriesFragmentLWToLiveWallpapersFragmentNoAnim(category: CategoryLWItem, fromLandingPage: Boolean = false): NavDirections = LwCategoriesNavGraphDirections.actionCategoriesFragmentLWToLiveWallpapersFragmentNoAnim(
        category, fromLandingPage)
  }
}
