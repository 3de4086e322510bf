/*
 * Gives this fragment navigation directions that forward to the global actions of the search call
 * screen graph, so callers get NavDirections without naming that graph. The private constructor
 * leaves the companion functions as the only entry point.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.navigation.NavDirections
import com.landetor.animatedcallscreen.SearchNavGraphCallscreenDirections
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class DefaultCallerPermissionsFragmentCallScreenDirections private constructor() {
  companion object {
    /**
     * Passes its four arguments through unchanged, in the same order.
     */
    fun actionGlobalSearchPriviewsToSingle(
      setAsAction: String,
      callScreen: CallScreenItem,
      singleCallScreenType: Int,
      lastSearchTerm: String
    ): NavDirections =
        SearchNavGraphCallscreenDirections.actionGlobalSearchPriviewsToSingle(setAsAction,
        callScreen, singleCallScreenType, lastSearchTerm)

    fun actionGlobalPermissionsFragmentSearch(): NavDirections =
        SearchNavGraphCallscreenDirections.actionGlobalPermissionsFragmentSearch()

    fun actionGlobalFirstSetPermissionsSearch(): NavDirections =
        SearchNavGraphCallscreenDirections.actionGlobalFirstSetPermissionsSearch()

    fun actionGlobalCallDetectionPermissionsSearch(): NavDirections =
        SearchNavGraphCallscreenDirections.actionGlobalCallDetectionPermissionsSearch()
  }
}
