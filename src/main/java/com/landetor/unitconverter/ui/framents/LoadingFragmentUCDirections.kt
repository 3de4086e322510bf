/*
 * Offers a single navigation step with no arguments, from the loading screen to the home screen,
 * built from the action id alone.
 */
package com.landetor.unitconverter.ui.framents

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.unitconverter.R

class LoadingFragmentUCDirections private constructor() {
  public companion object {
    public fun actionLoadingUnitConverterFragmentToUnitConverterHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingUnitConverterFragment_to_unitConverterHomeFragment)
  }
}
