/*
 * Fetches the call screens of the category whose id the interstitial view model holds, then
 * observes them through the fragment.
 */
package app.callscreen.categories

import com.landetor.common.ui.extensions.observe
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen

object CategoryScreensLoader {
    suspend fun load(fragment: SingleFragmentCallScreen) {
        val vm = fragment.viewModel
        val categoryId = fragment.interstitialViewModel.callScreen.categoryID
        val screens = vm.callScreenRepository.getAllCallScreensById(categoryId)
        // Results reach the fragment only through CallScreenFragmentRef, built with 14.
        fragment.observe(screens, CallScreenFragmentRef(fragment, 14))
    }
}
