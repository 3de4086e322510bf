/*
 * Builds navigation directions for the categories graph: a global action to the permissions screen
 * and an action to the previews screen that carries a category and a landing-page flag. A caller
 * hands the returned NavDirections to the navigation controller, which reads actionId and the
 * arguments Bundle.
 */
package com.landetor.animatedcallscreen

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import java.io.Serializable

public class CategoriesNavGraphCallscreenDirections private constructor() {
  /**
   * Because this is a data class, two instances with an equal category and flag compare equal.
   */
  private data class ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragmentNoAnim(
    public val category: CallScreenCategoryItem,
    public val fromLandingPage: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_categoriesFragmentCallScreen_to_callScreenPreviewsFragment_no_anim

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a category type that implements both is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          // This is thrown when arguments is read, not when the directions are created.
          throw UnsupportedOperationException(CallScreenCategoryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
      }
  }

  public companion object {
    public fun actionGlobalPermissionsFragmentCategories(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_PermissionsFragment_categories)

    /**
     * fromLandingPage defaults to false, so callers may leave it out.
     */
    public fun actionCategoriesFragmentCallScreenToCallScreenPreviewsFragmentNoAnim(
      category: CallScreenCategoryItem,
      fromLandingPage: Boolean = false,
    ): NavDirections =
        ActionCategoriesFragmentCallScreenToCallScreenPreviewsFragmentNoAnim(category,
        fromLandingPage)
  }
}
