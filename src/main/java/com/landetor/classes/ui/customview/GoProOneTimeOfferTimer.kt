package com.landetor.classes.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.databinding.ViewOneTimeTimerBinding
import com.landetor.common.ui.custom.views.SpecialOfferDiscount
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import androidx.lifecycle.Observer
import javax.inject.Inject

/**
 * Shows the remaining special-offer time as HH:MM:SS, fed by the shared countdown controller.
 */
@AndroidEntryPoint
class GoProOneTimeOfferTimer(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    val binding: ViewOneTimeTimerBinding =
        ViewOneTimeTimerBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    private var componentManager: ViewComponentManager? = null

    private val timeLeftObserver = Observer<Long?> { timeLeft ->
        binding.specialOfferTimer.text = SpecialOfferDiscount.formatTimeLeft(timeLeft ?: 0L)
    }

    init {
        // No component in the layout editor's preview.
        if (!isInEditMode) {
            (generatedComponent() as GoProOneTimeOfferTimer_GeneratedInjector).injectGoProOneTimeOfferTimer(this)
            // observeForever is not bound to a lifecycle, so the observer is removed when this view
            // leaves the window and added again when it returns.
            specialOfferController.timeLeft.observeForever(timeLeftObserver)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!isInEditMode) {
            specialOfferController.timeLeft.observeForever(timeLeftObserver)
        }
    }

    override fun onDetachedFromWindow() {
        if (!isInEditMode) {
            specialOfferController.timeLeft.removeObserver(timeLeftObserver)
        }
        super.onDetachedFromWindow()
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
