/*
 * Gives callers the common global navigation actions through this class, each companion function
 * simply delegating to the NavGraphDirections factory with the same name and arguments. No action
 * id or Bundle key is set here, so those stay in step with NavGraphDirections automatically.
 */
package com.landetor.classes

import androidx.navigation.NavDirections
import com.landetor.core.inapp.IapPlacement

public class UnitConverterNavGraphDirections private constructor() {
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

    /**
     * Carries no arguments; the returned directions hold only the action id.
     */
    public fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections =
        NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart()

    public fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections =
        NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
  }
}
