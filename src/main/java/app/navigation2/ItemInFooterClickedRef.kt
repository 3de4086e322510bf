package app.navigation2

import com.landetor.core.communication.InterFragmentCommunicationModel.InAppScreenLocation
import com.landetor.stickers.R
import com.landetor.stickers.ui.fragments.HomeFragmentSt

class ItemInFooterClickedRef(private val fragment: HomeFragmentSt) : Function1<Int, Unit> {
    override fun invoke(itemId: Int) {
        // The go-pro item records the footer as the ad location. Categories and search report a
        // screen change to the ads manager. Any other id does nothing.
        when(itemId) {
            R.id.removeAds -> {
                fragment.sharedViewModel.adLocation = InAppScreenLocation.FOOTER
            }
            R.id.categoriesFragment4 -> {
                fragment.adsManager.showAdOrInAppOfferOnScreenChange()
            }
            R.id.searchFragment3 -> {
                fragment.adsManager.showAdOrInAppOfferOnScreenChange()
            }
        }
    }
}
