/*
 * Returns the shared global navigation actions by forwarding each companion call, with its
 * arguments, to the NavGraphDirections factory of the same name. The objects returned are exactly
 * those NavGraphDirections builds, so their action ids and argument keys follow any change made
 * there.
 */
package com.landetor.classes

import androidx.navigation.NavDirections
import com.landetor.core.inapp.IapPlacement

public class WallpapersNavGraphDirections private constructor() {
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
     * The rating is stored as given, under the key "rateNumber".
     */
    public fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections =
        NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
  }
}
