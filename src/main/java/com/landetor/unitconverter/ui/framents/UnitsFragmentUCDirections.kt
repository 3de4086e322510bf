/*
 * Offers one navigation step from the units screen, reusing the nav graph's global go-home action.
 */
package com.landetor.unitconverter.ui.framents

import androidx.navigation.NavDirections
import com.landetor.unitconverter.UcCategoriesNavGraphDirections

class UnitsFragmentUCDirections private constructor() {
  public companion object {
    public fun actionGlobalGoHome(): NavDirections =
        UcCategoriesNavGraphDirections.actionGlobalGoHome()
  }
}
