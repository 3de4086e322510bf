/*
 * Exposes the no-animation action to the songs screen by passing the category and the landing-page
 * flag unchanged to CategoriesNavGraphCmDirections, so the action id and arguments are whatever
 * that factory builds.
 */
package com.landetor.classical_music.ui.fragment

import androidx.navigation.NavDirections
import com.landetor.classical_music.CategoriesNavGraphCmDirections
import com.landetor.core.dynamic_features.mellera.ui.data.CategoryCMItem

class SongsFragmentDirections private constructor() {
  public companion object {
    public fun actionCategoriesFragmentCMToSongsFragmentNoAnim(category: CategoryCMItem,
        fromLandingPage: Boolean = false): NavDirections =
        CategoriesNavGraphCmDirections.actionCategoriesFragmentCMToSongsFragmentNoAnim(category,
        fromLandingPage)
  }
}
