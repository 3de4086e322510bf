package app.screens

import com.landetor.classes.ui.fragment.OnBoardingFragment
import kotlinx.coroutines.delay

// Waits for the fragment's configured delay, then calls the remote config helper.
class RemoteConfigFetchJob(private val fragment: OnBoardingFragment) {
    suspend fun invokeSuspend() {
        // A timeout of zero or less returns at once; cancellation during the wait means ad loading
        // never starts.
        delay(fragment.timeoutMs)
        fragment.remoteConfigHelper.startAdLoading()
    }
}
