/*
 * Gives the feedback screen typed NavDirections for the graph's global actions. Each function
 * simply delegates to the NavGraphDirections factory with the same name and arguments, so this
 * class adds no behaviour of its own.
 */
package com.landetor.classes.ui.fragment

import androidx.navigation.NavDirections
import com.landetor.classes.NavGraphDirections
import com.landetor.core.inapp.IapPlacement

/**
 * Not instantiable; the companion functions are called directly on the class.
 */
class FeedbackFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalGoProFragment(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalGoProFragment(iapPlacement)

        fun actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement)

        fun actionGlobalLandingPageFragment(): NavDirections = NavGraphDirections.actionGlobalLandingPageFragment()

        fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections = NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart()

        fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections = NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
    }
}
