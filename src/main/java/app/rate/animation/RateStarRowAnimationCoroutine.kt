/*
 * Plays the rating row's star animation. rateStarRowAnimation walks the row's stars, launching
 * each reveal on the main thread 200 ms after the previous one, then waits 750 ms and launches the
 * reset. Each reveal swaps the static star layer for the animation layer and runs scale and flash
 * animations. When the star at position 4 finishes, a job kept in rotateAnimJob waits one second,
 * then starts the rocking rotation back on the main thread. All work runs in the lifecycle scope
 * of the row or star.
 */
package app.rate.animation

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import androidx.lifecycle.lifecycleScope
import com.landetor.common.ui.custom.views.rate.CustomRateStar
import com.landetor.common.ui.custom.views.rate.CustomRateStarRow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Reveals the row's stars one after another (200 ms apart), then resets the row 750 ms later. */
suspend fun rateStarRowAnimation(row: CustomRateStarRow) {
    row.stars.forEach { star ->
        delay(200L)
        // The launch is not awaited, so the loop moves on; the delay comes first, so even the
        // first star appears 200 ms in.
        row.lifecycleScope.launch(Dispatchers.Main) { rateStarReveal(star) }
    }
    // 500 × 1.5 gives 750 ms after the last reveal is launched, i.e. 250 ms after its 500 ms scale
    // would end.
    delay((500L * 1.5f).toLong())
    row.lifecycleScope.launch(Dispatchers.Main) { rateStarRowReset(row) }
}

/** Hides the static star and plays the grow/flash animation on the animation layer. */
fun rateStarReveal(star: CustomRateStar) {
    val binding = star.binding
    binding.starWrapper.visibility = View.INVISIBLE
    binding.animWrapper.visibility = View.VISIBLE

    // Pivots at the view's centre; fillAfter keeps the star at full size once the scale ends.
    val scale = ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 500
        fillAfter = true
    }
    // Clearing first drops any animation still attached from an earlier reveal.
    binding.animSelectedStar.clearAnimation()
    binding.animSelectedStar.animation = scale
    // Posting defers the start to the view's message queue, after the animation is attached.
    binding.animSelectedStar.post { scale.start() }

    // AnimationSet(false) lets each child keep its own interpolator.
    val set = AnimationSet(false).apply {
        // One reverse repeat makes 250 ms fade-in plus 250 ms fade-out, so the flash lasts the
        // same 500 ms as the scale.
        addAnimation(AlphaAnimation(0f, 1f).apply {
            repeatCount = 1
            repeatMode = Animation.REVERSE
            duration = 250
        })
        addAnimation(ScaleAnimation(0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            duration = 500
        })
        fillAfter = true
    }
    binding.animStarBackground.clearAnimation()
    // The last star (position 4) starts rocking a second after its reveal ends.
    set.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {}
        override fun onAnimationRepeat(animation: Animation?) {}
        override fun onAnimationEnd(animation: Animation?) {
            if (star.position == 4) {
                // The one-second wait runs on the Default dispatcher; the job is stored on the
                // star.
                star.rotateAnimJob = star.lifecycleScope.launch(Dispatchers.Default) { rateStarDelay(star) }
            }
        }
    })
    binding.animStarBackground.animation = set
    binding.animStarBackground.post { set.start() }
}

suspend fun rateStarDelay(star: CustomRateStar) {
    delay(1000)
    // The rotation touches views, so it is launched back on Main.
    star.lifecycleScope.launch(Dispatchers.Main) { rateStarRotate(star) }
}

/** Rocks the empty star between -10 and 10 degrees, eight 300 ms sweeps. */
fun rateStarRotate(star: CustomRateStar) {
    // Repeat count 7 gives 8 sweeps × 300 ms = 2.4 s at constant speed; fillBefore applies the
    // -10° start angle before the first frame.
    val rotate = RotateAnimation(-10f, 10f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        repeatCount = 7
        repeatMode = Animation.REVERSE
        duration = 300
        interpolator = LinearInterpolator()
        fillBefore = true
    }
    val emptyStar = star.binding.emptyStar
    emptyStar.clearAnimation()
    emptyStar.animation = rotate
    emptyStar.post { rotate.start() }
}

/** Undoes the reveal: static stars visible again, animation layers hidden. */
fun rateStarRowReset(row: CustomRateStarRow) {
    row.stars.forEach { star ->
        star.binding.starWrapper.visibility = View.VISIBLE
        star.binding.animWrapper.visibility = View.INVISIBLE
    }
}
