/*
 * Forwards every companion call to the NavGraphDirections factory of the same name and returns
 * what it builds, adding nothing of its own. Because ids and argument keys are defined there, a
 * change to NavGraphDirections carries over here without any edit to this class.
 */
package com.landetor.classes

import androidx.navigation.NavDirections
import com.landetor.core.inapp.IapPlacement

public class StickersNavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalSettingsFragment(): NavDirections =
        NavGraphDirections.actionGlobalSettingsFragment()

    /**
     * The placement is packed under "iap_placement" only when arguments are read.
     */
    public fun actionGlobalGoProFragment(iapPlacement: IapPlacement): NavDirections =
        NavGraphDirections.actionGlobalGoProFragment(iapPlacement)

    public
        fun actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement: IapPlacement): NavDirections =
            NavGraphDirections.actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement)

    public fun actionGlobalLandingPageFragment(): NavDirections =
        NavGraphDirections.actionGlobalLandingPageFragment()

    public fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections =
        NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart()

    public fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections =
        NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
  }
}
