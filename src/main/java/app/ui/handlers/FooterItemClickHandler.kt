package app.ui.handlers

import com.landetor.core.communication.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.unitconverter.R
import com.landetor.unitconverter.ui.framents.HomeFragmentUC

class FooterItemClickHandler(private val fragment: HomeFragmentUC) : (Int) -> Unit {

    override fun invoke(item: Int) {
        // Other ids are ignored; the two content tabs only notify the ads manager, the go-pro item
        // records the footer as the offer's origin.
        when (item) {
            R.id.categoriesNavGraph -> fragment.adsManager.showAdOrInAppOfferOnScreenChange()
            R.id.premiumGraph -> fragment.navViewModel.adLocation = InAppScreenLocation.FOOTER

            R.id.searchNavGraph -> fragment.adsManager.showAdOrInAppOfferOnScreenChange()
        }
    }
}
