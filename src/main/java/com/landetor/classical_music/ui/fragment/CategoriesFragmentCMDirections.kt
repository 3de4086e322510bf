/*
 * Builds the navigation action from the categories screen to the songs screen, with the chosen
 * category and a landing-page flag as its arguments. The constructor is private, so callers get
 * directions only through the companion functions. One function returns the local action; the
 * NoAnim variant passes the same arguments to the graph-level directions.
 */
package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.classical_music.CategoriesNavGraphCmDirections
import com.landetor.classical_music.R
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import java.io.Serializable

class CategoriesFragmentCMDirections private constructor() {
  private data class ActionCategoriesFragmentCMToSongsFragment(
    val category: CategoryCMItem,
    val fromLandingPage: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoriesFragmentCM_to_songsFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked first, so a type implementing both interfaces is stored as
      // Parcelable. If neither applies, the exception comes when arguments is read, not when the
      // action is created.
      if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      } else {
        throw UnsupportedOperationException(CategoryCMItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The receiving screen must read the snake_case key "from_landing_page", not the property
      // name.
      result.putBoolean("from_landing_page", this.fromLandingPage)
      return result
    }
  }

  companion object {
    fun actionCategoriesFragmentCMToSongsFragment(category: CategoryCMItem,
        fromLandingPage: Boolean = false): NavDirections =
        ActionCategoriesFragmentCMToSongsFragment(category, fromLandingPage)

    /**
     * The arguments match the animated variant, but the action id comes from
     * CategoriesNavGraphCmDirections, not this fragment.
     */
    fun actionCategoriesFragmentCMToSongsFragmentNoAnim(category: CategoryCMItem,
        fromLandingPage: Boolean = false): NavDirections =
        CategoriesNavGraphCmDirections.actionCategoriesFragmentCMToSongsFragmentNoAnim(category,
            fromLandingPage)
  }
}
