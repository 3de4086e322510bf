/*
 * Navigation directions with one factory, actionGlobalGoHome, which builds argument-free
 * directions for the global action R.id.action_global_goHome.
 */
package com.landetor.unitconverter

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

public class UcCategoriesNavGraphDirections private constructor() {
  public companion object {
    public fun actionGlobalGoHome(): NavDirections = ActionOnlyNavDirections(R.id.action_global_goHome)
  }
}
