/*
 * Supplies the entry screen with typed NavDirections for each global action in the navigation
 * graph. Every function forwards straight to the matching NavGraphDirections factory, so action
 * IDs and argument packing live in one place and this class holds no state.
 */
package com.landetor.classes.ui.fragment

import androidx.navigation.NavDirections
import com.landetor.classes.NavGraphDirections
import com.landetor.core.inapp.IapPlacement

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class EntryActivityFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalGoProFragment(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalGoProFragment(iapPlacement)

        fun actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement)

        fun actionGlobalLandingPageFragment(): NavDirections = NavGraphDirections.actionGlobalLandingPageFragment()

        fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections = NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart()

        fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections = NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
    }
}
