package ringtones.viewmodel

import android.os.Bundle
import app.ads.config.AdPlacement
import w3.K_2
import w3.t_2
import w3.y_2

/**
 * Each call resets both home view model values from the given destination.
 */
internal class HomeDestinationListener(
    private val homeViewModel: HomeViewModel2
) : t_2 {


    override fun a(
        controller: y_2,
        destination: K_2,
        arguments: Bundle?
    ) {
        // isHomeScreen is true only for homeFragmentPage.
        homeViewModel.isHomeScreen.value = destination.i == R.id.homeFragmentPage
        // Several destinations share a placement. Any destination not listed falls back to
        // notDefined.
        homeViewModel.moduleItemType.value = when (destination.i) {
            R.id.home_to_list -> AdPlacement.onModuleListItem
            R.id.soundListFragment -> AdPlacement.onListItemScr
            R.id.audioListFragment -> AdPlacement.onListItemScr
            R.id.favoritesFragment -> AdPlacement.onListItemScr
            R.id.ringtoneSettingFragment2 -> AdPlacement.onSingleItem
            R.id.ringtone_single_toFavorite -> AdPlacement.onSingleItem
            R.id.ringtoneSettingFragmentOpenByShareId -> AdPlacement.onSingleItem
            else -> AdPlacement.notDefined
        }
    }
}
