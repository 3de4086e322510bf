/*
 * On each navigation change, sets vellaRaVisible to true only when the new destination is the
 * empty sticker packs screen, and to false for any other.
 */
package app.stickers

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.landetor.stickers.R

class NavDestinationListener(private val homeViewModel: HomeViewModel2) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        homeViewModel.vellaRaVisible.value = destination.id == R.id.emptyStickerPacksFragment
    }
}
