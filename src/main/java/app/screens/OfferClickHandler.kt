/*
 * Turns a tapped onboarding offer into a purchase call on SpecialOffersViewModel, using the
 * fragment's activity. Only OfferType.ordinal decides the product: 0 buys monthly, 1 yearly, 2
 * weekly and 3 the preferred offer, and any other ordinal does nothing.
 */
package app.screens

import app.home.SpecialOffersViewModel
import com.landetor.classes.ui.composable.gopro.OfferType
import com.landetor.classes.ui.fragment.OnBoardingFragment
import com.landetor.core.firebase.json.dataclasses.v6.identifierType

class OfferClickHandler(
    private val purchaseHelper: SpecialOffersViewModel,
    private val fragment: OnBoardingFragment,
    private val eventType: Int
) : Function1<OfferType, Unit> {

    override operator fun invoke(type: OfferType) {
        when(eventType) {
            0 -> {
                // Because the choice relies on ordinals, reordering the OfferType constants
                // changes which product is bought. requireActivity throws IllegalStateException if
                // the fragment is not attached.
                when (type.ordinal) {
                    0 -> purchaseHelper.buyOffer(
                        fragment.requireActivity(),
                        identifierType.monthly
                    )
                    1 -> purchaseHelper.buyOffer(
                        fragment.requireActivity(),
                        identifierType.yearly
                    )
                    2 -> purchaseHelper.buyOffer(
                        fragment.requireActivity(),
                        identifierType.weekly
                    )
                    3 -> purchaseHelper.buyPreferredOffer(fragment.requireActivity())
                }
            }
            else -> {
                // Any eventType other than 0 uses the same ordinal mapping, so a change made in
                // only one branch makes purchases depend on eventType.
                when (type.ordinal) {
                    0 -> purchaseHelper.buyOffer(
                        fragment.requireActivity(),
                        identifierType.monthly
                    )
                    1 -> purchaseHelper.buyOffer(
                        fragment.requireActivity(),
                        identifierType.yearly
                    )
                    2 -> purchaseHelper.buyOffer(
                        fragment.requireActivity(),
                        identifierType.weekly
                    )
                    3 -> purchaseHelper.buyPreferredOffer(fragment.requireActivity())
                }
            }
        }
    }
}
