package favorites.viewmodel

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.landetor.core.firebase.adsetup.dataclasses.CollapsableLocation
import com.landetor.wallpapers.R

class NavDestinationListener(private val homeViewModel: HomeViewModel2) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) {
        // The back button is shown only on a category's wallpaper list.
        homeViewModel.backBtnVisibleState.postValue(
            destination.id == R.id.wallpapersFragment || destination.id == R.id.wallpapersFragment2
        )

        // List screens, detail screens and the categories each map to an ad placement, and any other
        // destination gets notDefined.
        homeViewModel.bottomNavState.postValue(
            when (destination.id) {
                R.id.favoritesFragmentWallpapers -> CollapsableLocation.onListItemScr
                R.id.wallpapersFragment -> CollapsableLocation.onListItemScr
                R.id.wallpapersFragment2 -> CollapsableLocation.onListItemScr
                R.id.singleFragment -> CollapsableLocation.onSingleItem
                R.id.singleFragment2 -> CollapsableLocation.onSingleItem
                R.id.singleFragment3 -> CollapsableLocation.onSingleItem
                R.id.wallpaperCategoriesFragment -> CollapsableLocation.onModuleListItem
                else -> CollapsableLocation.notDefined
            }
        )
    }
}
