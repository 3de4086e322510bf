/*
 * Click handler whose kind picks the role: 0 requests the landing screen, 1 closes the tooltip
 * tutorial, and any other value closes it and also sends true through liveEvent19.
 */
package app.interstitial

import android.view.View
import app.navigation.events.NoPayloadEvent23
import app.ui.premium.PremiumViewModel

/*
**
** Handles clicks on the landing button and the tooltip tutorial.
**
*/
class TutorialClickListener(private val kind: Int, private val owner: InterstitialController) : android.view.View.OnClickListener {
    override fun onClick(p1: android.view.View) {
        when (kind) {
            0 -> {
                // With the landing page disabled, this click does nothing.
                if (owner.remoteConfigHelper.isLandingPageEnabled()) {
                    PremiumViewModel.liveEvent12.j(
                        NoPayloadEvent23
                    )
                }
            }
            // Both the tooltip root and its vellaRaBtn are hidden, and false goes to liveEvent2;
            // the last branch repeats this before its extra event.
            1 -> {
                val binding = owner.mainActivity.getBinding()

                binding.includeTooltipTutorial.rootView.visibility = android.view.View.GONE
                binding.includeTooltipTutorial.vellaRaBtn.visibility = android.view.View.GONE

                PremiumViewModel.liveEvent2.j(
                    false
                )
            }
            else -> {
                val binding = owner.mainActivity.getBinding()
                binding.includeTooltipTutorial.vellaRaBtn.visibility = android.view.View.GONE
                binding.includeTooltipTutorial.rootView.visibility = android.view.View.GONE

                PremiumViewModel.liveEvent2.j(
                    false
                )
                PremiumViewModel.liveEvent19.j(
                    true
                )
            }
        }
    }
}
