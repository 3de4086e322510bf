/*
 * Hides the no-internet label after 1.5 seconds and clears the fragment's job reference.
 */
package app.ringtones.ui

import android.view.View
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import kotlinx.coroutines.delay

class NoInternetHideJob(private val fragment: HomeRingtonesFragment) {
    suspend fun run() {
        delay(1500L)
        fragment.viewBinding.noInternetLabel.visibility = View.GONE
        // Not reached if the coroutine is cancelled during the delay, because delay then throws.
        fragment.noInternetJob = null
    }
}
