/*
 * Shows the no-internet notice on the home fragment. Any job in noInternetJob is first cancelled
 * and awaited, so its work cannot touch the label afterwards. The field is then cleared, the label
 * text and black background are set, and the label is made visible.
 */
package app.evvator.ui

import android.graphics.Color
import android.view.View
import com.landetor.bird_sounds.R
import com.landetor.bird_sounds.databinding.FragmentHomeBsBinding
import com.landetor.bird_sounds.ui.fragment.HomeFragmentBS
import kotlinx.coroutines.cancelAndJoin

internal suspend fun showNoInternetCoroutine(fragment: HomeFragmentBS) {

    fragment.noInternetJob?.let {
        it.cancelAndJoin()
    }
    fragment.noInternetJob = null


    (fragment.viewBinding as FragmentHomeBsBinding).apply {
        noInternetLabel.setText(fragment.resources.getText(R.string.no_internet_connection))
        noInternetNotif.setBackgroundColor(Color.BLACK)

        noInternetLabel.setVisibility(View.VISIBLE)
    }


}
