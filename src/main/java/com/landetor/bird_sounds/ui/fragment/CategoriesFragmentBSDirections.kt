package com.landetor.bird_sounds.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.landetor.bird_sounds.R

@Suppress("ClassName", "RedundantVisibilityModifier")
class CategoriesFragmentBSDirections private constructor() {
  public companion object {
    /**
     * Carries no arguments, so the sounds destination receives only the action id.
     */
    public fun actionCategoriesFragmentBSToSoundsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoriesFragmentBS_to_soundsFragment)
  }
}
