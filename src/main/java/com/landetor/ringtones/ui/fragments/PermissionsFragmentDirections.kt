/*
 * Exposes actions reachable from the permissions screen by forwarding each call unchanged to
 * CategoriesNavGraphDirections. The returned requests and their argument keys are therefore the
 * ones built there.
 */
package com.landetor.ringtones.ui.fragments

import androidx.navigation.NavDirections
import com.landetor.ringtones.CategoriesNavGraphDirections

class PermissionsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalPermissionsFragment(setAsAction: String, ringtoneId: String): NavDirections =
        CategoriesNavGraphDirections.actionGlobalPermissionsFragment(setAsAction, ringtoneId)

    /**
     * fromLandingPage defaults to false when a caller omits it; the other four arguments must be
     * given.
     */
    fun actionCategoryFragment2ToRingtonesFragmentNoAnim(categoryId: String, categoryName: String,
        numberofRingtones: Int, categoryImageUrl: String, fromLandingPage: Boolean = false):
        NavDirections = CategoriesNavGraphDirections.actionCategoryFragment2ToRingtonesFragmentNoAnim(categoryId,
        categoryName, numberofRingtones, categoryImageUrl, fromLandingPage)
  }
}
