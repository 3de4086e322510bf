/*
 * Gives this fragment its own directions type. Each navigation action is forwarded unchanged to
 * the action of the same name on SearchNavGraphCallscreenDirections, the graph's global actions.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.navigation.NavDirections
import com.landetor.animatedcallscreen.SearchNavGraphCallscreenDirections
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class FirstSetPermissionsFragmentCallScreenDirections private constructor() {
  companion object {
    /**
     * The four arguments are passed through in the same order without any change.
     */
    fun actionGlobalSearchPriviewsToSingle(
      setAsAction: String,
      callScreen: CallScreenItem,
      singleCallScreenType: Int,
      lastSearchTerm: String
    ): NavDirections = SearchNavGraphCallscreenDirections.actionGlobalSearchPriviewsToSingle(setAsAction, callScreen, singleCallScreenType, lastSearchTerm)

    fun actionGlobalPermissionsFragmentSearch(): NavDirections =
        SearchNavGraphCallscreenDirections.actionGlobalPermissionsFragmentSearch()

    fun actionGlobalFirstSetPermissionsSearch(): NavDirections =
        SearchNavGraphCallscreenDirections.actionGlobalFirstSetPermissionsSearch()

    fun actionGlobalCallDetectionPermissionsSearch(): NavDirections =
        SearchNavGraphCallscreenDirections.actionGlobalCallDetectionPermissionsSearch()
  }
}
