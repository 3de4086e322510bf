/*
 * Builds a five-star rating row from the star views in its binding. Construction tints each star,
 * marks it inactive, gives it its index and routes its taps through clickNotifier. clickNotifier
 * can be set later, because each star's callback reads it at click time. setupUiState then shows
 * either a rating, filling stars up to the given index, or, for null, a hint plus the imported row
 * animation.
 */
package com.landetor.common.ui.custom.views.rate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import com.landetor.common.R
import com.landetor.common.databinding.CustomRateStarRowBinding
import dagger.hilt.android.AndroidEntryPoint
import com.landetor.common.ui.bindings.setTintColor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.rate.animation.rateStarRowAnimation

@AndroidEntryPoint
class CustomRateStarRow(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    private val binding = CustomRateStarRowBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * List order matters: each index becomes that star's position and the fill index that
     * setupUiState compares against.
     */
    internal val stars = ArrayList<CustomRateStar>().apply {
        addAll(mutableListOf(binding.customRateStar1, binding.customRateStar2, binding.customRateStar3, binding.customRateStar4, binding.customRateStar5))
    }
    private var clickNotifier: ((clickedStarPosition: Int?) -> Unit)? = null

    init {
        stars.forEachIndexed { index, star ->

            // color fix the star image
            with(star.binding) {
                selectedStar.setTintColor(R.color.rate_star_color_active)
                animSelectedStar.setTintColor(R.color.rate_star_color_active)

                star.setActiveState(false)
                star.clickCallback = { clickedStarPosition -> clickNotifier?.invoke(clickedStarPosition) }
                star.position = index
            }
        }
    }

    fun setClickNotifier(clickCallback: (clickedStarPosition: Int?) -> Unit) {
        clickNotifier = clickCallback
    }

    fun setupUiState(newNumOfStars: Int?) {
        // Cancels the last star's animation job and restores its inactive tint before either
        // branch runs, so an earlier hint animation does not linger.
        val inactivateLastStar = {
            stars.last().rotateAnimJob?.cancel()
            stars.last().binding.emptyStar.clearAnimation()
            stars.last().binding.emptyStar.setTintColor(R.color.rate_star_color_inactive)
        }
        inactivateLastStar.invoke()

        // prepare invisible hint anim wrapper
        binding.hintTextWrap.visibility = View.INVISIBLE

        if (newNumOfStars != null) {

            // The index is zero-based and inclusive: 2 fills indices 0 to 2, which is three stars;
            // -1 fills none, and 4 or more fills all five.
            stars.forEachIndexed { index, star ->
                star.setActiveState((index <= (newNumOfStars)))
            }
        } else {

            stars.last().binding.emptyStar.setTintColor(R.color.rate_star_color_active)

            // show vote hint
            binding.hintTextWrap.visibility = View.VISIBLE
            // Runs in this view's own lifecycleScope on the IO dispatcher and passes this row to
            // the animation.
            lifecycleScope.launch(Dispatchers.IO) { rateStarRowAnimation(this@CustomRateStarRow) }
        }
    }
}
