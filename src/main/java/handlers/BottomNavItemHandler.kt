package handlers

import com.landetor.unitconverter.ui.framents.HomeFragmentUC

/**
 * The footer's go-pro item, which has no graph of its own, opens the in-app offer.
 */
class BottomNavItemHandler(private val fragment: HomeFragmentUC) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.goPremium()
    }
}
