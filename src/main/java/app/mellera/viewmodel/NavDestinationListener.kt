/*
 * On each navigation change, passes to premiumState.j whether destination.i equals one value. It
 * also maps destination.i to a CollapsableLocation for notDefinedState.j: three values give
 * onListItemScr, one gives onModuleListItem, and any other gives notDefined.
 */
package app.mellera.viewmodel

import android.os.Bundle
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import w3.K_2
import w3.t_2
import w3.y_2

class NavDestinationListener constructor(
    private val viewModel: HomeViewModel2
) : t_2 {
    override fun a(controller: y_2, destination: K_2, arguments: Bundle?) {
        viewModel.premiumState.j(destination.i == -2063466422)
        viewModel.notDefinedState.j(
            when(destination.i){
                -2063466430 -> CollapsableLocation.onListItemScr
                -2063466306 -> CollapsableLocation.onListItemScr
                -2063466305 -> CollapsableLocation.onListItemScr
                -2063466467 -> CollapsableLocation.onModuleListItem
                else -> CollapsableLocation.notDefined
            }
        )
    }
}
