/*
 * Routes a clicked footer item id to the home fragment. The help, terms and review ids all call
 * adsManager.onFooterItemClicked(). The privacy id calls premiumViewModel.open with
 * AdLocation.FOOTER. Any other id does nothing.
 */
package app.evvator.ui

import app.ui.premium.AdLocation
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS

internal class FooterItemClickHandler(
    private val fragment: HomeFragmentBS
) : (Int) -> Unit {

    override fun invoke(choice: Int) {
        when (choice) {
            R.id.help_and_feedback_without_internet -> {
                fragment.adsManager.onFooterItemClicked()
            }

            R.id.terms_and_privacy_without_internet -> {
                fragment.adsManager.onFooterItemClicked()
            }

            R.id.privacy_policy -> {
                fragment.premiumViewModel.open(AdLocation.FOOTER)
            }

            R.id.write_a_review_without_internet -> {
                fragment.adsManager.onFooterItemClicked()
            }

            else -> {}
        }
    }
}
