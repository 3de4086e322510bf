/*
 * After 1.5 s, hides the home fragment's no-internet label and then sets noInternetJob to null, so
 * later code finds no job stored there.
 */
package app.evvator.ui

import android.view.View
import com.landetor.bird_sounds.databinding.FragmentHomeBsBinding
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import kotlinx.coroutines.delay

internal suspend fun hideNoInternetCoroutine(fragment: HomeFragmentBS) {
    delay(1500L)
    (fragment.viewBinding as FragmentHomeBsBinding).apply {
        noInternetLabel.setVisibility(View.GONE)
    }
    fragment.noInternetJob = null
}
