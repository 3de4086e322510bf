/*
 * Each NavController it observes gets a new destination listener bound to the home view model.
 * That model must be a HomeViewModel2, or the cast throws.
 */
package app.navigation2

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.stickers.HomeViewModel2
import app.stickers.NavDestinationListener
import com.landetor.stickers.ui.fragments.HomeFragmentSt

class NavControllerObserver(private val fragment: HomeFragmentSt) : Observer<NavController> {
    override fun onChanged(navController: NavController) {
        navController.addOnDestinationChangedListener(NavDestinationListener(fragment.viewModel as HomeViewModel2))
    }
}
