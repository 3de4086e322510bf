/*
 * Builds navigation actions out of the favorites screen: one to the single-ringtone fragment that
 * packs a ringtone, a view-model type and the last search term into a Bundle, and a global
 * permissions action forwarded to the favorites graph.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.FavoritesFragmentsNavGraphDirections
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType

import java.io.Serializable

class FavoritesFragmentDirections private constructor() {
  /**
   * Nothing is serialized when the action is created, and every check below runs only when
   * arguments is read.
   */
  private data class ActionFavoritesFragmentToSingleRingtoneFragment2(
    public val ringtoneFullData: RingtoneItem,
    public val singleRingtoneModelTypeType: SingleRingtoneViewModelType,
    public val lastSearchTerm: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_favoritesFragment_to_singleRingtoneFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // The declared class is tested, not the instance, so Parcelable wins when a type implements
      // both.
      if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
        result.putParcelable("ringtoneFullData", this.ringtoneFullData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
        result.putSerializable("ringtoneFullData", this.ringtoneFullData as Serializable)
      } else {
        // This is reached only if the type is neither, and the exception surfaces when navigation
        // reads the arguments.
        throw UnsupportedOperationException(RingtoneItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // An enum that is not Parcelable passes the Serializable check, since every Java enum is
      // Serializable.
      if (Parcelable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
        result.putParcelable("singleRingtoneModelTypeType", this.singleRingtoneModelTypeType as
            Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java))
          {
        result.putSerializable("singleRingtoneModelTypeType", this.singleRingtoneModelTypeType as
            Serializable)
      } else {
        throw UnsupportedOperationException(SingleRingtoneViewModelType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The term is stored as given, so an empty search term passes through unchanged.
      result.putString("lastSearchTerm", this.lastSearchTerm)
      return result
    }
  }

  companion object {
    public fun actionFavoritesFragmentToSingleRingtoneFragment2(
      ringtoneFullData: RingtoneItem,
      singleRingtoneModelTypeType: SingleRingtoneViewModelType,
      lastSearchTerm: String
    ): NavDirections =
        ActionFavoritesFragmentToSingleRingtoneFragment2(ringtoneFullData,
        singleRingtoneModelTypeType, lastSearchTerm)

    /**
     * This is the same global action that DialogGoPremiumDirections exposes.
     */
    public fun actionGlobalPermissionsFragmentFavorites(setAsAction: String):
        NavDirections =
        FavoritesFragmentsNavGraphDirections.actionGlobalPermissionsFragmentFavorites(setAsAction)
  }
}
