package com.landetor.classes.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.classes.databinding.ViewOneTimeTimerBinding
import components.GeneratedComponentManager
import app.ui.ServiceComponent
import entrypoints.OfferTimerEntryPoint
import javax.inject.Inject
import app.countdown.OfferCountdownManager
import viewcomponents.ComponentManager

/**
 * Shows the remaining special-offer time as HH:MM:SS, fed by the shared countdown controller.
 */
class GoProOneTimeOfferTimer(
    context: Context,
    attrs: AttributeSet?
) :
    ConstraintLayout(context, attrs),
    GeneratedComponentManager {

    val binding: ViewOneTimeTimerBinding = ViewOneTimeTimerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var componentManager: ComponentManager? = null

    @Inject
    lateinit var specialOfferController: OfferCountdownManager

    private var injected = false

    init {
        if (!isInEditMode) { // because of the preview mode of android studio
            if (!injected) {
                injected = true
                specialOfferController = ((generatedComponent() as OfferTimerEntryPoint) as ServiceComponent).appComponent.commonProvider.get()
            }
        }
        // observeForever is not bound to a lifecycle, so updates keep arriving whether or not this
        // view is on screen.
        specialOfferController.timeLeft.observeForever { timeLeft ->
            val hours: Long = timeLeft / 60 / 60
            val minutes: Long = timeLeft / 60 % 60
            val second: Long = timeLeft % 60

            this.binding.timerOneTimeOffer.text = String.format("%02d:%02d:%02d", hours, minutes, second)
        }
    }

    override fun generatedComponent(): Any {
        if (this.componentManager == null) {
            this.componentManager = ComponentManager(this)
        }
        return this.componentManager!!.generatedComponent()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
