/*
 * Switches the footer between its standard look and the special offer look by observing two
 * streams from SpecialOfferController. The offer state decides which icon and footer are visible,
 * and the time left drives the header and the countdown text. The injected helpers are used only
 * once, in init, to build the discount label. Everything that reads an injected field comes after
 * the explicit injection call.
 */
package com.landetor.common.ui.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.landetor.common.R
import com.landetor.common.databinding.GoProSpecialTimerBtnBinding
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.inapp.specialoffer.observeWhileAttached
import com.landetor.core.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import javax.inject.Inject

/**
 * Go-pro button of the modules' bottom navigation: the standard footer, or the special offer icon
 * with its countdown and discount while the special offer runs.
 */
@AndroidEntryPoint
class GoProBtnFooter(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    /**
     * These lateinit fields are filled by the injection call in init; reading one before that call
     * throws.
     */
    @Inject
    lateinit var specialOfferController: SpecialOfferController

    @Inject
    lateinit var inappHelper: InAppHelper

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    private var componentManager: ViewComponentManager? = null

    private val binding = GoProSpecialTimerBtnBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Default until the controller reports: the standard footer, no countdown.
        binding.footerStandard.isVisible = true
        binding.specialOfferIconView.isVisible = false
        binding.standardOfferIconView.isVisible = false
        binding.headerPart.isVisible = false

        // In the layout editor nothing is injected or observed, so the preview keeps the default
        // visibility set above.
        if (!isInEditMode) {
            (generatedComponent() as GoProBtnFooter_GeneratedInjector).injectGoProBtnFooter(this)

            specialOfferController.specialOfferStateChange.observeWhileAttached(this) {
                // Only IN_PROGRESS counts as running; any other state shows the standard footer
                // and the standard icon.
                val inProgress = it == SpecialOfferController.SpecialOfferState.IN_PROGRESS
                binding.footerStandard.isVisible = !inProgress
                binding.specialOfferIconView.isVisible = inProgress
                binding.standardOfferIconView.isVisible = !inProgress
            }

            // No time left means no countdown: the header part and the timer are hidden.
            specialOfferController.timeLeft.observeWhileAttached(this) {
                // This observer does not check the offer state, so a positive time shows the
                // header even when the state is not IN_PROGRESS.
                val running = it != null && it > 0L
                binding.headerPart.isVisible = running
                binding.expiredTimerTxt.isVisible = running
                if (running) {
                    // The !! holds because running has already ruled out null; the same formatted
                    // time fills both the expire-in text and the icon's inner text.
                    val time = SpecialOfferDiscount.formatTimeLeft(it!!)
                    binding.expiredTimerTxt.text = context.getString(R.string.expire_in, time)
                    binding.specialOfferIconInnerText.text = time
                }
            }

            // The percentage is computed once here and is not observed, so the label does not
            // follow later changes.
            val percentage = SpecialOfferDiscount.percentage(remoteConfigHelper, inappHelper, utils)
            // A percentage of 0 leaves the label empty; for example, 30 shows as -30%.
            binding.percentigeOffLabel.text = if (percentage != 0) "-$percentage%" else ""
        }
    }

    /**
     * Creates the component manager on first use and reuses it on later calls.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }
}
