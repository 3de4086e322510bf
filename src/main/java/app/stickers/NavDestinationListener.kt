package app.stickers

import android.os.Bundle
import w3.K_2
import w3.t_2
import w3.y_2

class NavDestinationListener(private val homeViewModel: HomeViewModel2) : t_2 {
    override fun a(controller: y_2, destination: K_2, arguments: Bundle?) {
        // The flag is true only for the emptyStickerPacksFragment id and false for every other
        // destination.
        homeViewModel.vellaRaVisible.j(destination.i == R.id.emptyStickerPacksFragment)
    }
}
