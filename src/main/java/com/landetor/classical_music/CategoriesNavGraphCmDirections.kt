/*
 * Builds a navigation action that carries a category and a landing-page flag to the songs screen
 * without animation. Callers get it from the companion factory as NavDirections, and the action's
 * bundle is built again each time arguments is read.
 */
package com.landetor.classical_music

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import java.io.Serializable

class CategoriesNavGraphCmDirections private constructor() {
  private data class ActionCategoriesFragmentCMToSongsFragmentNoAnim(
    val category: CategoryCMItem,
    val fromLandingPage: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragmentCM_to_songsFragmentNoAnim

    override val arguments: Bundle get() {
      val result = Bundle()
      // The category is stored as Parcelable if its class implements that, else as Serializable. A
      // class with neither throws when arguments is read, not when the action is created.
      if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      } else {
        throw UnsupportedOperationException(CategoryCMItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("from_landing_page", this.fromLandingPage)
      return result
    }
  }

  companion object {
    public fun actionCategoriesFragmentCMToSongsFragmentNoAnim(category: CategoryCMItem,
        fromLandingPage: Boolean = false): NavDirections =
        ActionCategoriesFragmentCMToSongsFragmentNoAnim(category, fromLandingPage)
  }
}
