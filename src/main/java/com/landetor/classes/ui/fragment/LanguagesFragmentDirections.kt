/*
 * Gives the languages screen typed NavDirections for each global action. The functions are
 * one-line forwards to NavGraphDirections, so any change to an action's ID or arguments belongs in
 * the graph rather than here.
 */
package com.landetor.classes.ui.fragment

import androidx.navigation.NavDirections
import com.landetor.classes.NavGraphDirections
import com.landetor.core.inapp.IapPlacement

/**
 * Not instantiable, because the constructor is private.
 */
class LanguagesFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSettingsFragment(): NavDirections = NavGraphDirections.actionGlobalSettingsFragment()

        fun actionGlobalGoProFragment(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalGoProFragment(iapPlacement)

        fun actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement: IapPlacement): NavDirections = NavGraphDirections.actionGlobalLandingPageFragmentFromScreenBottom(iapPlacement)

        fun actionGlobalLandingPageFragment(): NavDirections = NavGraphDirections.actionGlobalLandingPageFragment()

        fun actionEntryActivityFragmentToLanguagesFragmentOnStart(): NavDirections = NavGraphDirections.actionEntryActivityFragmentToLanguagesFragmentOnStart()

        fun actionGlobalFeedbackFragment(rateNumber: Int): NavDirections = NavGraphDirections.actionGlobalFeedbackFragment(rateNumber)
    }
}
