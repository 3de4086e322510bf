/*
 * Builds navigation actions out of the category screen: a local action to the ringtones list that
 * packs its arguments into a Bundle, and two actions that forward to the categories graph's
 * directions.
 */
package com.landetor.ringtones.ui.fragments

import android.os.Bundle

import androidx.navigation.NavDirections

import com.landetor.ringtones.CategoriesNavGraphDirections
import com.landetor.ringtones.R

class CategoryFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal arguments compare equal, and fromLandingPage is false
   * when omitted.
   */
  private data class ActionCategoryFragment2ToRingtonesFragment(
    public val categoryId: String,
    public val categoryName: String,
    public val numberofRingtones: Int,
    public val categoryImageUrl: String,
    public val fromLandingPage: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoryFragment2_to_ringtonesFragment

    /**
     * A new Bundle is built on every read, and the flag is stored under the key from_landing_page
     * rather than fromLandingPage, so the receiving side must read that exact key.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("categoryId", this.categoryId)
      result.putString("categoryName", this.categoryName)
      result.putInt("numberofRingtones", this.numberofRingtones)
      result.putString("categoryImageUrl", this.categoryImageUrl)
      result.putBoolean("from_landing_page", this.fromLandingPage)
      return result
    }
  }

  companion object {
    public fun actionCategoryFragment2ToRingtonesFragment(
      categoryId: String,
      categoryName: String,
      numberofRingtones: Int,
      categoryImageUrl: String,
      fromLandingPage: Boolean = false
    ): NavDirections =
        ActionCategoryFragment2ToRingtonesFragment(categoryId, categoryName, numberofRingtones,
        categoryImageUrl, fromLandingPage)

    public fun actionGlobalPermissionsFragment(setAsAction: String, ringtoneId: String):
        NavDirections =
        CategoriesNavGraphDirections.actionGlobalPermissionsFragment(setAsAction, ringtoneId)

    /**
     * Takes the same arguments as the action above but resolves through the categories graph
     * instead of this screen's own action id.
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
  }
}
