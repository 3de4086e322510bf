/*
 * Suspends while the view model refreshes the search list, passing the interstitial view model's
 * last search term and its current call screen id.
 */
package app.callscreen.categories

import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen

suspend fun refreshSearchListFor(singleFragment: SingleFragmentCallScreen) {
    singleFragment.viewModel
        .refreshSearchList(
            singleFragment.interstitialViewModel.lastSearchTerm,
            singleFragment.interstitialViewModel.callScreen.id,
        )
}
