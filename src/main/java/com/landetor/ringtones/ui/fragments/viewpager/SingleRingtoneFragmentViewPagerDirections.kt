/*
 * Supplies navigation actions for the ringtone view pager by forwarding each call unchanged to
 * CategoriesNavGraphDirections, which builds the actual NavDirections.
 */
package com.landetor.ringtones.ui.fragments.viewpager

import androidx.navigation.NavDirections
import com.landetor.ringtones.CategoriesNavGraphDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class SingleRingtoneFragmentViewPagerDirections private constructor() {
    companion object {
      fun actionGlobalPermissionsFragment(setAsAction:String, ringtoneId:String): NavDirections =  CategoriesNavGraphDirections.actionGlobalPermissionsFragment(setAsAction, ringtoneId)


        /**
         * fromLandingPage defaults to false, so callers may omit it; every argument is passed
         * through in the same order.
         */
        fun actionCategoryFragment2ToRingtonesFragmentNoAnim(categoryId: String,
                                                             categoryName: String,
                                                             numberofRingtones: Int,
                                                             categoryImageUrl: String,
                                                             fromLandingPage:Boolean= false): NavDirections =
                CategoriesNavGraphDirections.actionCategoryFragment2ToRingtonesFragmentNoAnim(categoryId, categoryName, numberofRingtones, categoryImageUrl, fromLandingPage)

    }
}
