/*
 * Keeps MainViewModel's homeDestinationFlag in step with navigation: on each destination change it
 * becomes true only when the new destination is the home fragment.
 */
package app.viewmodels

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavDestinationListener(private val homeViewModel: MainViewModel) :
    NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        homeViewModel.homeDestinationFlag.value =
            destination.id == R.id.homeDynamicFragment
    }
}
