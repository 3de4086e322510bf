package favorites.viewmodel

import android.os.Bundle

import app.ads.config.AdPlacement

import w3.K_2
import w3.t_2
import w3.y_2

class NavDestinationListener(private val homeViewModel: HomeViewModel2) : t_2 {
    override fun a(
        controller: y_2,
        destination: K_2,
        arguments: Bundle?,
    ) {
        // The back button is shown only on the question screen.
        homeViewModel.backBtnVisibleState.j(destination.i == wallpapers_nav.R.id.questionScreen)

        // List screens, detail screens and libWP each map to an ad placement, and any other
        // destination gets notDefined.
        homeViewModel.bottomNavState.j(
            when (destination.i) {
                wallpapers_nav.R.id.homeFragment -> AdPlacement.onListItemScr
                wallpapers_nav.R.id.favoritesFragment -> AdPlacement.onListItemScr
                wallpapers_nav.R.id.wallpapersFragment -> AdPlacement.onListItemScr
                wallpapers_nav.R.id.scrollableDetailsScreen -> AdPlacement.onSingleItem
                wallpapers_nav.R.id.wallpaperDetailsScreen -> AdPlacement.onSingleItem
                wallpapers_nav.R.id.basicDetailsFragment -> AdPlacement.onSingleItem
                wallpapers_nav.R.id.libWP -> AdPlacement.onModuleListItem
                else -> AdPlacement.notDefined
            }
        )
    }
}
