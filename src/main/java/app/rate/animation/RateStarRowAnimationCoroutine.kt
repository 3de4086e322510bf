package app.rate.animation

import androidx.lifecycle.lifecycleScope

import com.landetor.common.ui.custom.views.rate.CustomRateStarRow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun rateStarRowAnimation(row: CustomRateStarRow) {
    // Reveal the stars one after another
    row.stars.forEach { star ->
        val delayAmount = 200L
        // Staggers reveals 200 ms apart; for example, five stars finish at 1000 ms.
        delay(delayAmount)
        row.lifecycleScope.launch(Dispatchers.Main) {
            rateStarReveal(star)
        }
    }
    // Waits 750 ms after the last reveal before resetting the row.
    delay((500L * 1.5f).toLong())
    row.lifecycleScope.launch(Dispatchers.Main) {
        rateStarRowReset(row)
    }
}
