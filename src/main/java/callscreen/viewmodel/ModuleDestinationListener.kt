package callscreen.viewmodel

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation

/**
 * Keeps the back-button and bottom-nav sources in step with the current navigation destination.
 */
class ModuleDestinationListener(private val viewModel: CallScreenHomeViewModel) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController, destination: NavDestination, arguments: Bundle?
    ) {
        // raw values are the module's navigation destination ids
        with(viewModel) {
            // The back button is shown on exactly one destination and hidden on all others.
            backBtnVisibleSource.postValue(
                destination.id == -2096955316
            )
            // Several destinations share a placement; unlisted ids fall back to notDefined, the
            // same as the source's initial value.
            bottomNavSource.postValue(
                when (destination.id) {
                    -2096955350 -> CollapsableLocation.onModuleListItem
                    -2096955324 -> CollapsableLocation.onListItemScr
                    -2096955232 -> CollapsableLocation.onListItemScr
                    -2096955212 -> CollapsableLocation.onSingleItem
                    -2096955211 -> CollapsableLocation.onSingleItem
                    -2096955210 -> CollapsableLocation.onSingleItem
                    else -> CollapsableLocation.notDefined
                }
            )
        }
    }
}
