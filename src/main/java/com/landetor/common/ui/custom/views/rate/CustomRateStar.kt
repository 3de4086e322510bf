/*
 * Implements one rating star that swaps between an empty and a selected image. A tap on its
 * wrapper is reported to clickCallback with the stored position, which stays null until a row
 * assigns it.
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
import com.landetor.common.databinding.CustomRateStarBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/**
 * Star wrapper view.
 * Composed of two image views, one for the empty state and one for the selected state.
 */

@AndroidEntryPoint
class CustomRateStar(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), LifecycleOwner {

    private val lifecycleRegistry = LifecycleRegistry(this)
    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    val binding = CustomRateStarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Zero-based index assigned by the owning row and passed unchanged to clickCallback.
     */
    var position: Int? = null
    var clickCallback: ((clickedStarPosition: Int?) -> Unit)? = null

    /**
     * Holds a coroutine job so the owning row can cancel this star's animation.
     */
    var rotateAnimJob: Job? = null

    /**
     * INVISIBLE rather than GONE keeps both images' layout space, so toggling does not shift the
     * row.
     */
    fun setActiveState(_activeState: Boolean) {
        binding.emptyStar.visibility = if (_activeState) View.INVISIBLE else View.VISIBLE
        binding.selectedStar.visibility = if (_activeState) View.VISIBLE else View.INVISIBLE
    }

    init {
        binding.starWrapper.setOnClickListener {
            clickCallback?.invoke(position)
        }

        // initial state - invisible star
        binding.starWrapper.visibility = View.INVISIBLE
        binding.animWrapper.visibility = View.INVISIBLE
    }
}
