/*
 * Builds the navigation request that moves from the categories screen to the sounds screen and
 * carries one CategoryBSItem. The outer class has a private constructor, so the companion factory
 * is the only way to get one. It wraps the category in a private data class, and its arguments
 * getter packs the category into a new Bundle on each read.
 */
package com.landetor.bird_sounds.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import com.landetor.bird_sounds.R
import com.landetor.core.dynamic_features.bird_sounds.ui.data.CategoryBSItem
import java.io.Serializable

@Suppress("ClassName", "RedundantVisibilityModifier")
class CategoriesFragmentBSDirections private constructor() {
  private data class ActionCategoriesFragmentBSToSoundsFragment(
    val category: CategoryBSItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragmentBS_to_soundsFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // Parcelable is tested before Serializable. If CategoryBSItem implements neither, reading
        // arguments throws UnsupportedOperationException instead of returning a bundle.
        val result = Bundle()
        // The sounds destination reads the opened category under this key.
        if (Parcelable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryBSItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryBSItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionCategoriesFragmentBSToSoundsFragment(category: CategoryBSItem): NavDirections =
        ActionCategoriesFragmentBSToSoundsFragment(category)
  }
}
