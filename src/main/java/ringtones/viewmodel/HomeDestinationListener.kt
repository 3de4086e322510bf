/*
 * Mirrors navigation changes into HomeViewModel: each time the NavController reports a new
 * destination, it writes whether the categories list is showing and which CollapsableLocation fits
 * that screen. It only has an effect once it has been added as a listener to a NavController.
 */
package ringtones.viewmodel

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.ringtones.R

internal class HomeDestinationListener(
    private val homeViewModel: HomeViewModel
) : NavController.OnDestinationChangedListener {


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // isHomeScreen is true only for the categories list.
        homeViewModel.isHomeScreen.value = destination.id == R.id.categoryFragment2
        // Destinations are grouped: the three list screens share onListItemScr, the three
        // single-ringtone screens share onSingleItem, and any id not listed here becomes
        // notDefined.
        homeViewModel.moduleItemType.value = when (destination.id) {
            R.id.categoryFragment2 -> CollapsableLocation.onModuleListItem
            R.id.ringtonesFragment -> CollapsableLocation.onListItemScr
            R.id.ringtonesFragmentFromSerach -> CollapsableLocation.onListItemScr
            R.id.favoritesFragment -> CollapsableLocation.onListItemScr
            R.id.singleRingtoneFragment2 -> CollapsableLocation.onSingleItem
            R.id.singleRingtoneFragmentViewPager2 -> CollapsableLocation.onSingleItem
            R.id.singleRingtoneFragmentViewPager4 -> CollapsableLocation.onSingleItem
            else -> CollapsableLocation.notDefined
        }
    }
}
