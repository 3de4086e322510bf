/*
 * Waits 1.5 seconds, hides the label, then clears adJob so a later back-online emission can start
 * another hide.
 */
package app.callscreen.categories

import android.view.View
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import kotlinx.coroutines.delay

suspend fun hideNoInternetCoroutine(target: HomeFragmentCallScreen) {
    delay(1500)
    target.viewBinding.noInternetLabel.setVisibility(View.GONE)
    target.adJob = null
}
