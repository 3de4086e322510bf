package callscreen.viewmodel

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.core.navigation.NavigationState
import com.landetor.core.navigation.NavigationStateManager

/**
 * Keeps the back-button and bottom-nav sources, and the header's state, in step with the current
 * navigation destination.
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
        // The header shows the module's search and menu: the categories as the module's home, the
        // previews and favourites as lists, the call screens as single items. Other destinations
        // (search, go-pro, the permission sheets) keep the state last posted or post their own.
        when (destination.id) {
            -2096955350 -> NavigationState.ModuleCategories
            -2096955324, -2096955232 -> NavigationState.ItemListPage
            -2096955212, -2096955211, -2096955210 -> NavigationState.SingleItemPage
            else -> null
        }?.let { NavigationStateManager.navigationState.postValue(it) }
    }
}
