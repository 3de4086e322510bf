/*
 * Forwards a remove-ads request to the home fragment's viewModel as goPremium.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen

class RemoveAdsReference(
    val target: HomeFragmentCallScreen,
) : Function0<Unit> {
    public override fun invoke() {
        target.viewModel.goPremium()
    }
}
