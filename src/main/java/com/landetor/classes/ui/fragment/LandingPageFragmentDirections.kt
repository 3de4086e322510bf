/*
 * Exposes to the landing page typed NavDirections for the graph's global actions. All six
 * functions delegate to NavGraphDirections, including the two that lead back to the landing page,
 * one with an IapPlacement and one without.
 */
package com.landetor.classes.ui.fragment

import androidx.navigation.NavDirections
import com.landetor.classes.NavGraphDirections
import com.landetor.core.inapp.IapPlacement

/**
 * Only the companion functions are meant to be used, so the constructor is private.
 */
class LandingPageFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalGoProFragment(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalGoProFragment(iapPlacement)

        fun actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement)

        fun actionGlobalLandingPageFragment(): NavDirections = NavGraphDirections.actionGlobalLandingPageFragment()

        fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections = NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart()

        fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections = NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
    }
}
