/*
 * Holds the same two global search-graph actions as the permissions screen's holder. setAsAction,
 * callScreen, singleCallScreenType and lastSearchTerm pass straight through to
 * SearchNavGraphCallscreenDirections without checks, so any change to that builder's parameters
 * must be mirrored here.
 */
package com.landetor.animatedcallscreen.ui.fragments

import androidx.navigation.NavDirections

import com.landetor.animatedcallscreen.SearchNavGraphCallscreenDirections
import com.landetor.core.dynamic_features.callscreen.ui.data.CallScreenItem

class PriviewsFragmentCallScreenDirections private constructor() {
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
            setAsAction,
            callScreen,
            singleCallScreenType,
            lastSearchTerm
        )

      /**
       * Returns whatever the shared graph builder produces; no arguments are attached here.
       */
      fun actionGlobalPermissionsFragmentSearch(): NavDirections =
          SearchNavGraphCallscreenDirections.actionGlobalPermissionsFragmentSearch()
  }
}
