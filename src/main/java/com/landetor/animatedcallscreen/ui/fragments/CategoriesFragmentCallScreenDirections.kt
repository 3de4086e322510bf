/*
 * Builds the NavDirections used to leave the categories screen. One action to the previews screen
 * carries a category and a landing-page flag in its bundle. The other two factories, a
 * no-animation variant with the same arguments and a permissions action, come from the nav graph's
 * global directions. The private constructor leaves the companion factories as the only entry
 * points.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landetor.animatedcallscreen.CategoriesNavGraphCallscreenDirections
import com.landetor.animatedcallscreen.R
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem

import java.io.Serializable

class CategoriesFragmentCallScreenDirections private constructor() {
  /**
   * As a data class, two actions with an equal category and flag compare equal.
   */
  private data class ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment(
    val category: CallScreenCategoryItem,
    val fromLandingPage: Boolean = false
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_categoriesFragmentCallScreen_to_callScreenPreviewsFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // The type is checked at runtime when arguments is read, not when the action is built: a
      // Parcelable category goes in as Parcelable, otherwise a Serializable one as Serializable,
      // and any other type throws.
      if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      } else {
        throw UnsupportedOperationException(CallScreenCategoryItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The key is the snake-case from_landing_page, not the property name, so the receiving side
      // must read that key.
      result.putBoolean("from_landing_page", this.fromLandingPage)
      return result
    }
  }

  companion object {
    public fun actionGlobalPermissionsFragmentCategories(): NavDirections =
        CategoriesNavGraphCallscreenDirections.actionGlobalPermissionsFragmentCategories()

    public fun actionCategoriesFragmentCallScreenToCallScreenPreviewsFragment(
      category: CallScreenCategoryItem,
      fromLandingPage: Boolean = false
    ): NavDirections = ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragment(category, fromLandingPage)

    public fun actionCategoriesFragmentCallScreenToCallScreenPreviewsFragmentNoAnim(
      category: CallScreenCategoryItem,
      fromLandingPage: Boolean = false
    ): NavDirections =
        CategoriesNavGraphCallscreenDirections.actionCategoriesFragmentCallScreenToCallScreenPreviewsFragmentNoAnim(category,
        fromLandingPage)
  }
}
