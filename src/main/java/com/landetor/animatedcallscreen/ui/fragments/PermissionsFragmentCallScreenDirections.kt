/*
 * Exposes two global navigation actions of the search graph from a holder that cannot be
 * instantiated. Every argument is forwarded unchanged to SearchNavGraphCallscreenDirections, so
 * the permissions screen gets the same NavDirections as the other screens.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.navigation.NavDirections

import com.landetor.animatedcallscreen.SearchNavGraphCallscreenDirections
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class PermissionsFragmentCallScreenDirections private constructor() {
  companion object {
    /**
     * This function acts as a wrapper around the actionGlobalSearchPriviewsToSingle navigation action.
     */
    fun actionGlobalSearchPriviewsToSingle(
      setAsAction: String,
      callScreen: CallScreenItem,
      singleCallScreenType: Int,
      lastSearchTerm: String
    ): NavDirections =
      SearchNavGraphCallscreenDirections.actionGlobalSearchPriviewsToSingle(
        setAsAction, callScreen, singleCallScreenType, lastSearchTerm)

    /**
     * Takes no arguments, so the returned action carries only what the shared graph builder puts
     * in it.
     */
    fun actionGlobalPermissionsFragmentSearch(): NavDirections = SearchNavGraphCallscreenDirections.actionGlobalPermissionsFragmentSearch()
  }
}
