/*
 * Gives the go-pro screen typed NavDirections for every global action. Each function passes its
 * arguments unchanged to NavGraphDirections, so opening the go-pro screen again from here takes
 * the same global action, with a new IapPlacement.
 */
package com.landetor.classes.ui.fragment

import androidx.navigation.NavDirections
import com.landetor.classes.NavGraphDirections
import com.landetor.core.inapp.IapPlacement

/**
 * The private constructor limits use to the companion functions.
 */
class GlobalGoProFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalGoProFragment(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalGoProFragment(iapPlacement)

        fun actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement)

        fun actionGlobalLandingPageFragment(): NavDirections = NavGraphDirections.actionGlobalLandingPageFragment()

        fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections = NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart()

        fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections = NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
    }
}
