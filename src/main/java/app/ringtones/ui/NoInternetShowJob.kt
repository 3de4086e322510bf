/*
 * Shows the no-internet label on a black background, after first stopping any job stored in
 * noInternetJob.
 */
package app.ringtones.ui

import com.landetor.ringtones.R
import android.graphics.Color
import android.view.View
import com.landetor.ringtones.ui.fragments.HomeRingtonesFragment
import kotlinx.coroutines.cancelAndJoin

class NoInternetShowJob(private val fragment: HomeRingtonesFragment) {
    suspend fun run() {
        val job = fragment.noInternetJob
        // cancelAndJoin waits until the old job has ended, so that job cannot hide the label after
        // this code shows it.
        if (job != null) job.cancelAndJoin()
        fragment.noInternetJob = null
        fragment.viewBinding.run {
            noInternetLabel.text = fragment.resources.getText(R.string.no_internet)

            noInternetNotif.setBackgroundColor(Color.BLACK)
            noInternetLabel.visibility = View.VISIBLE
        }
    }
}
