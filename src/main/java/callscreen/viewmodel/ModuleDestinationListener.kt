package callscreen.viewmodel

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ads.config.AdPlacement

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
            backBtnVisibleSource.j(
                destination.id == -2096955316
            )
            // Several destinations share a placement; unlisted ids fall back to notDefined, the
            // same as the source's initial value.
            bottomNavSource.j(
                when (destination.id) {
                    -2096955350 -> AdPlacement.onModuleListItem
                    -2096955324 -> AdPlacement.onListItemScr
                    -2096955232 -> AdPlacement.onListItemScr
                    -2096955212 -> AdPlacement.onSingleItem
                    -2096955211 -> AdPlacement.onSingleItem
                    -2096955210 -> AdPlacement.onSingleItem
                    else -> AdPlacement.notDefined
                }
            )
        }
    }
}
