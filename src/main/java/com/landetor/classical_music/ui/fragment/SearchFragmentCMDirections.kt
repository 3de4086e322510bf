/*
 * Offers a single navigation action from the search screen to the songs screen. The concrete
 * NavDirections is hidden behind a companion factory, and the private constructor keeps the outer
 * class from being instantiated. The action stores a category and a landing-page flag under
 * "category" and "from_landing_page", the same keys SongsFragmentArgs reads.
 */
package com.landetor.classical_music.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.classical_music.R
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem
import java.io.Serializable

class SearchFragmentCMDirections private constructor() {
  private data class ActionSearchFragmentCMToSongsFragmentSearch(
    public val category: CategoryCMItem,
    public val fromLandingPage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_searchFragmentCM_to_songsFragmentSearch

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The check runs on the declared CategoryCMItem type, not the runtime object; if that type
        // were both Parcelable and Serializable, the Parcelable branch would win.
        if (Parcelable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CategoryCMItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw UnsupportedOperationException(CategoryCMItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The flag is always written, and it is false when the caller omits it.
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
      }
  }

  public companion object {
    public fun actionSearchFragmentCMToSongsFragmentSearch(category: CategoryCMItem,
        fromLandingPage: Boolean = false): NavDirections =
        ActionSearchFragmentCMToSongsFragmentSearch(category, fromLandingPage)
  }
}
