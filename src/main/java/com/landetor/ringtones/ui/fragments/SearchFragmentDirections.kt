/*
 * Builds the navigation actions that leave the search screen. Each companion factory wraps its
 * parameters in a private data class that implements NavDirections. Its actionId picks the
 * navigation action, and its arguments getter packs the fields into a Bundle under fixed string
 * keys. Callers hand the returned NavDirections to navigation, so the destination must read the
 * same keys. The permissions action is passed on to SearchNavGraphDirections, which supplies its
 * id and arguments.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.R
import com.landetor.ringtones.SearchNavGraphDirections
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  /**
   * Being a data class, two instances with equal fields compare equal and share a hash code.
   */
  private data class ActionSearchFragmentToRingtonesFragmentFromSerach(
    val categoryId: String,
    val categoryName: String,
    val numberofRingtones: Int,
    val categoryImageUrl: String,
    val headerBackgroundColor: String,
    val fromLandingPage: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_ringtonesFragmentFromSerach

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so changes to one returned Bundle
        // never reach later reads.
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        result.putInt("numberofRingtones", this.numberofRingtones)
        result.putString("categoryImageUrl", this.categoryImageUrl)
        result.putString("headerBackgroundColor", this.headerBackgroundColor)
        // Unlike the other keys, this flag is stored under "from_landing_page", so the receiving
        // screen must read that exact key and not the property name.
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
      }
  }

  private data class ActionSearchFragmentToSingleRingtoneFragmentViewPager2(
    val ringtoneFullData: RingtoneItem,
    val singleRingtoneModelTypeType: SingleRingtoneViewModelType,
    val lastSearchTerm: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchFragment_to_singleRingtoneFragmentViewPager2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the declared class, not on the instance, so the same branch is taken
        // on every call. If RingtoneItem implements neither interface, the throw happens when
        // arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
          result.putParcelable("ringtoneFullData", this.ringtoneFullData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
          result.putSerializable("ringtoneFullData", this.ringtoneFullData as Serializable)
        } else {
          throw UnsupportedOperationException(RingtoneItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        // The same class check decides how the view model type is stored. Parcelable wins if the
        // type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
          result.putParcelable("singleRingtoneModelTypeType", this.singleRingtoneModelTypeType as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
          result.putSerializable("singleRingtoneModelTypeType", this.singleRingtoneModelTypeType as
              Serializable)
        } else {
          throw UnsupportedOperationException(SingleRingtoneViewModelType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }

        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }

  companion object {
    /**
     * Omitting fromLandingPage writes false under "from_landing_page".
     */
    fun actionSearchFragmentToRingtonesFragmentFromSerach(
      categoryId: String,
      categoryName: String,
      numberofRingtones: Int,
      categoryImageUrl: String,
      headerBackgroundColor: String,
      fromLandingPage: Boolean = false
    ): NavDirections = ActionSearchFragmentToRingtonesFragmentFromSerach(
        categoryId,
        categoryName,
        numberofRingtones,
        categoryImageUrl,
        headerBackgroundColor,
        fromLandingPage
    )

    fun actionSearchFragmentToSingleRingtoneFragmentViewPager2(
      ringtoneFullData: RingtoneItem,
      singleRingtoneModelTypeType: SingleRingtoneViewModelType,
      lastSearchTerm: String
    ): NavDirections = ActionSearchFragmentToSingleRingtoneFragmentViewPager2(
        ringtoneFullData,
        singleRingtoneModelTypeType,
        lastSearchTerm
    )

    /**
     * Only forwards to the graph-level action, so this screen adds nothing to its arguments.
     */
    fun actionGlobalPermissionsFragmentSearch(setAsAction: String, ringtoneId: String): NavDirections
        = SearchNavGraphDirections.actionGlobalPermissionsFragmentSearch(setAsAction, ringtoneId)
  }
}
