/*
 * Offers the shared global navigation actions under this class's own name, with each companion
 * function handing its arguments to the matching NavGraphDirections factory and returning that
 * result unchanged. Action ids and argument keys therefore live only in NavGraphDirections, and
 * editing them there changes them for this class too.
 */
package com.landetor.classes

import androidx.navigation.NavDirections
import com.landetor.core.inapp.IapPlacement

public class RingtonesNavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    public fun actionGlobalGoProFragment(iapPlacement: IapPlacement): NavDirections =
        NavGraphDirections.actionGlobalGoProFragment(iapPlacement)

    public
        fun actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement: IapPlacement): NavDirections =
            NavGraphDirections.actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement)

    public fun actionGlobalLandingPageFragment(): NavDirections =
        NavGraphDirections.actionGlobalLandingPageFragment()

    public fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections =
        NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart()

    /**
     * The rating reaches the feedback destination under the key "rateNumber".
     */
    public fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections =
        NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
  }
}
