package app.ui.handlers

import app.ui.premium.AdLocation
import com.landetor.unitconverter.R
import com.landetor.unitconverter.ui.framents.HomeFragmentUC

class FooterItemClickHandler(private val fragment: HomeFragmentUC) : (Int) -> Unit {

    override fun invoke(item: Int) {
        // Other ids are ignored, and convert and addunit both only notify the ads manager.
        when (item) {
            R.id.convert -> fragment.adsManager.onScreenChange()
            R.id.type -> fragment.navViewModel.onLocationClicked(AdLocation.FOOTER)

            R.id.addunit -> fragment.adsManager.onScreenChange()
        }
    }
}
