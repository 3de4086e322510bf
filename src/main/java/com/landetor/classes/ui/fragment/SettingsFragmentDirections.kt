/*
 * Gives the settings screen typed NavDirections. It has one action of its own that leads to the
 * languages screen, and the rest are forwards to the graph's global actions on NavGraphDirections.
 * The class keeps no state between calls.
 */
package com.landetor.classes.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.classes.NavGraphDirections
import com.landetor.classes.R
import com.landetor.core.inapp.IapPlacement

/**
 * The private constructor blocks instances, so callers use the companion functions directly.
 */
class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * Unlike the other functions, this action belongs only to the settings screen. It wraps
         * just the action ID in ActionOnlyNavDirections and carries no arguments.
         */
        fun actionSettingsFragmentToLanguagesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_languagesFragment)

        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalGoProFragment(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalGoProFragment(iapPlacement)

        fun actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement)

        fun actionGlobalLandingPageFragment(): NavDirections = NavGraphDirections.actionGlobalLandingPageFragment()

        fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections = NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart()

        fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections = NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
    }
}
