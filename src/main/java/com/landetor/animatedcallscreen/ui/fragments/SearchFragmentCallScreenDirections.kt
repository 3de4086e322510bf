/*
 * Builds the navigation actions that leave the search screen: two local actions to the previews
 * and single screens, backed by private data classes, and two global actions delegated to
 * SearchNavGraphCallscreenDirections. Each local action pairs a fixed action id from R with an
 * arguments Bundle that is rebuilt from the stored fields on each read of arguments. Because the
 * holders are data classes, two actions with equal fields compare equal.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.SearchNavGraphCallscreenDirections
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenCategoryItem
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

import java.io.Serializable

class SearchFragmentCallScreenDirections private constructor() {
  companion object {
    /**
     * fromLandingPage defaults to false, the same default PriviewsFragmentCallScreenArgs applies
     * when the flag is absent.
     */
    fun actionSearchFragmentCSToPreviewsFragment(
      category: CallScreenCategoryItem,
      fromLandingPage: Boolean = false
    ): NavDirections =
      ActionSearchFragmentCSToPreviewsFragment(category, fromLandingPage)

    fun actionSearchFragmentCSToSingleFragment3(
      callScreen: CallScreenItem,
      singleCallScreenType: Int,
      lastSearchTerm: String
    ): NavDirections = ActionSearchFragmentCSToSingleFragment3(callScreen, singleCallScreenType, lastSearchTerm)

    /**
     * This function acts as a wrapper around the actionGlobalSearchPriviewsToSingle navigation action.
     */
    fun actionGlobalSearchPriviewsToSingle(
      setAsAction: String,
      callScreen: CallScreenItem,
      singleCallScreenType: Int,
      lastSearchTerm: String
    ): NavDirections =
      SearchNavGraphCallscreenDirections.actionGlobalSearchPriviewsToSingle(
        setAsAction, callScreen, singleCallScreenType, lastSearchTerm)

    fun actionGlobalPermissionsFragmentSearch(): NavDirections = SearchNavGraphCallscreenDirections.actionGlobalPermissionsFragmentSearch()
  }

  /**
   * Writes "category" and "from_landing_page", the keys PriviewsFragmentCallScreenArgs.fromBundle
   * reads, so renaming a key on either side breaks the hand-off.
   */
  private data class ActionSearchFragmentCSToPreviewsFragment(
    val category: CallScreenCategoryItem,
    val fromLandingPage: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragmentCS_to_PreviewsFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The storage form is chosen by checking the class, not the instance; if
        // CallScreenCategoryItem implements neither interface, every read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
          result.putParcelable("category", this.category as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallScreenCategoryItem::class.java)) {
          result.putSerializable("category", this.category as Serializable)
        } else {
          throw
              UnsupportedOperationException(CallScreenCategoryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
      }
  }

  /**
   * All three fields are non-null and always written, so the receiving side finds "callScreen",
   * "singleCallScreenType" and "lastSearchTerm" in every Bundle built here.
   */
  private data class ActionSearchFragmentCSToSingleFragment3(
    val callScreen: CallScreenItem,
    val singleCallScreenType: Int,
    val lastSearchTerm: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragmentCS_to_singleFragment3

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Uses the same class-level check as for the category: Parcelable wins over Serializable,
        // and a class implementing neither causes an UnsupportedOperationException on each read.
        if (Parcelable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
          result.putParcelable("callScreen", this.callScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
          result.putSerializable("callScreen", this.callScreen as Serializable)
        } else {
          throw
              UnsupportedOperationException(CallScreenItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putInt("singleCallScreenType", this.singleCallScreenType)
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }
}
