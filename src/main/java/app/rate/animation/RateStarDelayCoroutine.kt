package app.rate.animation

import androidx.lifecycle.lifecycleScope

import com.landetor.common.ui.custom.views.rate.CustomRateStar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun rateStarDelay(star: CustomRateStar) {
    delay(1000)
    // Runs after the one-second wait, on the star's own lifecycle scope and the main thread.
    star.lifecycleScope.launch(Dispatchers.Main) {
        rateStarRotate(star)
    }
}
