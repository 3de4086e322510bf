/*
 * Shows the black no-internet banner after cancelAndJoin stops any pending back-online hide, so
 * that job cannot hide the label just made visible; adJob is cleared here because a cancelled hide
 * never clears it.
 */
package app.callscreen.categories

import android.graphics.Color
import android.view.View
import com.landetor.animatedcallscreen.R
import com.landetor.animatedcallscreen.ui.fragments.HomeFragmentCallScreen
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

suspend fun showNoInternetCoroutine(target: HomeFragmentCallScreen) {
    val it: Job? = target.adJob
    if (it != null) {
        it.cancelAndJoin()
    }
    target.adJob = null
    target.viewBinding.noInternetLabel.setText(target.getResources().getText(R.string.no_internet))
    target.viewBinding.noInternetNotif.setBackgroundColor(Color.BLACK)
    target.viewBinding.noInternetLabel.setVisibility(View.VISIBLE)
}
