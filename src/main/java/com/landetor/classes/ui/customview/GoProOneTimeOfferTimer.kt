/*
 * A countdown view for a special offer. In init it asks its Hilt view component's generated
 * injector to fill specialOfferController. It then observes the controller's timeLeft while
 * attached and writes the formatted remaining time into its label, treating a null value as 0.
 * Injection and observation are both skipped in edit mode.
 */
package com.landetor.classes.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.databinding.ViewOneTimeTimerBinding
import com.landetor.common.ui.custom.views.SpecialOfferDiscount
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.inapp.specialoffer.observeWhileAttached
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

@AndroidEntryPoint
class GoProOneTimeOfferTimer(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    /**
     * Declared before init, so the binding exists when the observer first writes to it.
     */
    val binding: ViewOneTimeTimerBinding =
        ViewOneTimeTimerBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    private var componentManager: ViewComponentManager? = null

    init {
        // No component in the layout editor's preview.
        if (!isInEditMode) {
            (generatedComponent() as GoProOneTimeOfferTimer_GeneratedInjector).injectGoProOneTimeOfferTimer(this)
            // Updates arrive only while this view is in a window.
            specialOfferController.timeLeft.observeWhileAttached(this) { timeLeft ->
                binding.specialOfferTimer.text = SpecialOfferDiscount.formatTimeLeft(timeLeft ?: 0L)
            }
        }
    }

    /**
     * The ViewComponentManager is created on the first call, and later calls reuse it, including
     * the injector lookup in init.
     */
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
