/*
 * Builds navigation requests for the categories graph. Each companion factory wraps its parameters
 * in a private data class that implements NavDirections, pairing a fixed action ID with a Bundle
 * that is built each time arguments is read. Callers get only the NavDirections interface, so the
 * argument classes and their key strings stay inside this file.
 */
package com.landetor.ringtones

import android.os.Bundle
import androidx.navigation.NavDirections

class CategoriesNavGraphDirections private constructor() {
  private data class ActionGlobalPermissionsFragment(
    public val setAsAction: String,
    public val ringtoneId: String,
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_permissionsFragment

    /**
     * A new Bundle is built on every access, so changes a receiver makes to one returned copy do
     * not reach later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("setAsAction", this.setAsAction)
        result.putString("ringtoneId", this.ringtoneId)
        return result
      }
  }

  private data class ActionCategoryFragment2ToRingtonesFragmentNoAnim(
    public val categoryId: String,
    public val categoryName: String,
    public val numberofRingtones: Int,
    public val categoryImageUrl: String,
    public val fromLandingPage: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_categoryFragment2_to_ringtonesFragmentNoAnim

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        result.putInt("numberofRingtones", this.numberofRingtones)
        result.putString("categoryImageUrl", this.categoryImageUrl)
        // This key is snake_case while the other keys match their property names, so code reading
        // the value must use "from_landing_page".
        result.putBoolean("from_landing_page", this.fromLandingPage)
        return result
      }
  }

  public companion object {
    public fun actionGlobalPermissionsFragment(setAsAction: String, ringtoneId: String):
        NavDirections = ActionGlobalPermissionsFragment(setAsAction, ringtoneId)

    public fun actionCategoryFragment2ToRingtonesFragmentNoAnim(
      categoryId: String,
      categoryName: String,
      numberofRingtones: Int,
      categoryImageUrl: String,
      fromLandingPage: Boolean = false,
    ): NavDirections = ActionCategoryFragment2ToRingtonesFragmentNoAnim(categoryId, categoryName,
        numberofRingtones, categoryImageUrl, fromLandingPage)
  }
}
