/*
 * Builds the NavDirections used to leave the ringtones screen. One action, to the single-ringtone
 * pager, is defined here and carries a RingtoneItem, a SingleRingtoneViewModelType and the last
 * search term. The other two actions are passed on to CategoriesNavGraphDirections unchanged.
 * Because the constructor is private, the companion functions are the only way to get these
 * directions.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.ringtones.CategoriesNavGraphDirections
import com.landetor.ringtones.R
import com.landetor.ringtones.ui.enums.SingleRingtoneViewModelType
import java.io.Serializable

public class RingtonesFragmentDirections private constructor() {
  /**
   * As a data class, two instances are equal when their three argument values are equal.
   */
  private data class ActionRingtonesFragmentToSingleRingtoneFragmentViewPager4(
    val ringtoneFullData: RingtoneItem,
    val singleRingtoneModelTypeType: SingleRingtoneViewModelType,
    val lastSearchTerm: String
  ) : NavDirections {
    public override val actionId: Int = R.id.action_ringtonesFragment_to_singleRingtoneFragmentViewPager4

    /**
     * The getter builds a fresh Bundle every time arguments is read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs when arguments is read, not when the action is created. Parcelable is
        // tried first, then Serializable. A type that is neither throws
        // UnsupportedOperationException at navigation time.
        if (Parcelable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
          result.putParcelable("ringtoneFullData", this.ringtoneFullData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RingtoneItem::class.java)) {
          result.putSerializable("ringtoneFullData", this.ringtoneFullData as Serializable)
        } else {
          throw UnsupportedOperationException(RingtoneItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same branching applies to this type. An enum would take the Serializable branch,
        // because Java enums implement Serializable.
        if (Parcelable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)) {
          result.putParcelable("singleRingtoneModelTypeType",
              this.singleRingtoneModelTypeType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SingleRingtoneViewModelType::class.java)
            ) {
          result.putSerializable("singleRingtoneModelTypeType",
              this.singleRingtoneModelTypeType as Serializable)
        } else {
          throw UnsupportedOperationException(SingleRingtoneViewModelType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("lastSearchTerm", this.lastSearchTerm)
        return result
      }
  }

  public companion object {
    /**
     * The default of false for fromLandingPage matches the default in RingtonesFragmentArgs, so
     * callers may leave it out.
     */
    public fun actionCategoryFragment2ToRingtonesFragmentNoAnim(
      categoryId: String,
      categoryName: String,
      numberofRingtones: Int,
      categoryImageUrl: String,
      fromLandingPage: Boolean = false
    ): NavDirections = 
        CategoriesNavGraphDirections.actionCategoryFragment2ToRingtonesFragmentNoAnim(categoryId,
        categoryName, numberofRingtones, categoryImageUrl, fromLandingPage)

    /**
     * The arguments are only stored here and are packed into a Bundle later, when the
     * NavController reads them.
     */
    public fun actionRingtonesFragmentToSingleRingtoneFragmentViewPager4(ringtoneFullData:
        RingtoneItem, singleRingtoneModelTypeType: SingleRingtoneViewModelType,
        lastSearchTerm: String): NavDirections =
        ActionRingtonesFragmentToSingleRingtoneFragmentViewPager4(ringtoneFullData,
        singleRingtoneModelTypeType, lastSearchTerm)

    /**
     * Both strings are passed unchanged to the graph-level global action.
     */
    public fun actionGlobalPermissionsFragment(setAsAction: String, ringtoneId: String):
        NavDirections = CategoriesNavGraphDirections.actionGlobalPermissionsFragment(setAsAction,
        ringtoneId)
  }
}
