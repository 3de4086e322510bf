/*
 * Runs a suspending onboarding step that waits a fixed 500 ms and then branches on the fragment's
 * isNewSession flag. In a new session it resets the remote config helper's cached values and
 * starts interstitial ad loading. Unless an offer is already shown, it also schedules a
 * RemoteConfigFetchJob on the fragment's lifecycle scope, replacing any job still stored in
 * fragment.coroutineScope. Otherwise it sends a NoInternetConnectionEvent carrying three dismiss
 * actions to the premium view model.
 */
package app.screens

import ads.LoadInterstitialAdCoroutine
import androidx.lifecycle.lifecycleScope
import app.navigation.events.NoInternetConnectionEvent
import app.ui.premium.PremiumViewModel
import com.landetor.classes.ui.fragment.OnBoardingFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** After a short delay, clears the cached remote config values and starts loading, or sends an event to the view model. */
class OnBoardingSetupJob(private val fragment: OnBoardingFragment) {
    suspend fun invokeSuspend() {
        // delay is cancellable, so cancelling the calling coroutine during these 500 ms skips
        // everything below.
        delay(500L)
        if (fragment.isNewSession) {
            val calculator = fragment.remoteConfigHelper
            // Empties configCache and sets each cached field listed below to null, so none of them
            // keeps a value from before this point.
            calculator.configCache.clear()
            calculator.premiumCats = null
            calculator.featuredCats = null
            calculator.reorderedCats = null
            calculator.landingPages = null
            calculator.cachedDisplayCount = null
            calculator.cachedFlagQ = null
            calculator.cachedLevel = null
            calculator.cachedFlagA = null
            calculator.cachedBasePlanOffers = null
            calculator.cachedAiOffers = null
            calculator.cachedTimestamp = null
            calculator.cachedFlagW = null
            calculator.cachedNotifConfig = null
            calculator.cachedFlagX = null
            calculator.cachedFlagY = null
            calculator.rewardState = null
            calculator.cachedUnlockSingle = null
            calculator.cachedFlagF = null
            calculator.cachedText = null
            calculator.cachedFlagD = null
            calculator.moduleOnStart = null
            calculator.cachedFlagI = null
            calculator.cachedFlagG = null
            calculator.cachedMode = null
            calculator.moduleStartAdConfig = null
            calculator.aiCreditsRewardConfig = null
            calculator.cachedFlagB = null
            calculator.cachedFlagN = null
            calculator.cachedRatio = null
            calculator.cachedFlagH = null
            calculator.cachedEntries = null

            val adsLifecycle = fragment.adsManager

            // This runs in a fresh Main-dispatcher scope rather than lifecycleScope. The ad load
            // is therefore not cancelled when the fragment's lifecycle ends, and it runs alongside
            // the code below.
            CoroutineScope(Dispatchers.Main).launch {
                LoadInterstitialAdCoroutine(adsLifecycle).invokeSuspend()
            }
            if (!fragment.isOfferShown) {
                val previousJob = fragment.coroutineScope
                // Cancelling and clearing the stored job first means at most one pending
                // RemoteConfigFetchJob is tracked. Without this, a repeat call would leave the
                // earlier job running with no reference to it.
                if (previousJob != null) {
                    previousJob.cancel(null)
                    fragment.coroutineScope = null
                }
                // lifecycleScope ties the fetch to the fragment's lifecycle, so it is cancelled if
                // the fragment is destroyed before fragment.timeoutMs elapses.
                fragment.coroutineScope = fragment.lifecycleScope.launch {
                    RemoteConfigFetchJob(fragment).invokeSuspend()
                }
            }
        } else {
            // The cast throws ClassCastException if viewModelLazy holds another view model type.
            // The three actions use indices 5, 6 and 7, which differ from the 0 to 3 used by the
            // offer card branches.
            val premiumViewModel = fragment.viewModelLazy.value as PremiumViewModel
            val onRetryAction = BackupOfferDismissAction(fragment, 5)
            val onPremiumAction = BackupOfferDismissAction(fragment, 6)
            val onSettingsAction = BackupOfferDismissAction(fragment, 7)
            premiumViewModel.ownEvent3.send(
                NoInternetConnectionEvent(
                    onRetryAction,
                    onPremiumAction,
                    onSettingsAction,
                    false
                )
            )
        }
    }
}
