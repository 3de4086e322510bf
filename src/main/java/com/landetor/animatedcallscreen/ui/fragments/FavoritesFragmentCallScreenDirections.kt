/*
 * Builds the NavDirections used to leave the favorites screen: one action opens the single call
 * screen view with the chosen item, a type code and the last search term. A permissions action is
 * taken from the nav graph's global directions.
 */
package com.landetor.animatedcallscreen.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landetor.animatedcallscreen.FavoritesNavGraphCallscreenDirections
import com.landetor.animatedcallscreen.R
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

import java.io.Serializable

class FavoritesFragmentCallScreenDirections private constructor() {
  private data class ActionFavoritesFragmentCallScreenToSingleFragment2(
    val callScreen: CallScreenItem,
    val singleCallScreenType: Int,
    val lastSearchTerm: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.action_favoritesFragmentCallScreen_to_singleFragment2

    /**
     * A new Bundle is built on each read. The item is stored under callScreen, as Parcelable if
     * the class allows it, else as Serializable, and any other type throws
     * UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
        result.putParcelable("callScreen", this.callScreen as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CallScreenItem::class.java)) {
        result.putSerializable("callScreen", this.callScreen as Serializable)
      } else {
        throw UnsupportedOperationException(CallScreenItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("singleCallScreenType", this.singleCallScreenType)
      // lastSearchTerm is a non-null String, so callers with no search must still pass a value.
      result.putString("lastSearchTerm", this.lastSearchTerm)
      return result
    }
  }

  companion object {
    public fun actionGlobalPermissionsFragmentFavorites(): NavDirections =
        FavoritesNavGraphCallscreenDirections.actionGlobalPermissionsFragmentFavorites()

    public fun
        actionFavoritesFragmentCallScreenToSingleFragment2(callScreen: CallScreenItem,
        singleCallScreenType: Int, lastSearchTerm: String): NavDirections =
        ActionFavoritesFragmentCallScreenToSingleFragment2(callScreen, singleCallScreenType,
        lastSearchTerm)
  }
}
