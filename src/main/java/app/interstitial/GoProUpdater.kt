/*
 * With kind 0, it computes the go pro button's discount from the remote premium offers and writes
 * it to the label, ignoring the Boolean argument. With any other kind, it stores the argument as
 * the presenter's goProHidden and has the presenter recompute the button's visibility.
 */
package app.interstitial

import com.landetor.core.firebase.json.dataclasses.v6.identifierType

/*
**
** Updates the go pro button's discount label and visibility.
**
*/
class GoProUpdater(private val kind: Int, private val owner: SettingsPresenter) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        when (kind) {
            0 -> {
                val goProButton = owner.mainActivity.getBinding().goProButton
                val offersIds = goProButton.remoteConfigHelper.getPremiumOffers().offers_ids
                var durablePercent = 0
                var subscriptionPercent = 0
                try {
                    // Durable offers compare the product's price with the durable full price.
                    // Every other offer compares its plan price with the full price for its
                    // identifier, so the last such offer's percent wins. An exception stops the
                    // loop but keeps the percents already computed.
                    for (ids in offersIds) {
                        if (ids.identifier == identifierType.durable) {
                            durablePercent = goProButton.utils.calculatePercentOff(
                                goProButton.inappHelper.getDurablePrice(ids.product_id),
                                goProButton.inappHelper.getDurableFullPrice()
                            )
                            continue
                        }
                        subscriptionPercent = goProButton.utils.calculatePercentOff(
                            goProButton.inappHelper.getPlanPrice(ids.plan_id),
                            goProButton.inappHelper.getFullPriceForIdentifier(ids.identifier)
                        )
                    }
                } catch (e: Exception) {
                }

                val binding = goProButton.binding
                // A subscription discount takes precedence: 20 and 50 give "-20%", 0 and 50 give
                // "-50%", and 0 and 0 clear the label.
                if (subscriptionPercent != 0 && durablePercent != 0) {
                    binding.percentigeOffLabel.text = "-$subscriptionPercent%"
                } else if (subscriptionPercent != 0) {
                    binding.percentigeOffLabel.text = "-$subscriptionPercent%"
                } else if (durablePercent != 0) {
                    binding.percentigeOffLabel.text = "-$durablePercent%"
                } else {
                    binding.percentigeOffLabel.text = ""
                }
            }
            else -> {
                owner.goProHidden = p1
                owner.updateGoProButton()
            }
        }
    }
}
