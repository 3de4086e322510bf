/*
 * Keeps the list button's texts, icon and timer in step with the special offer. The state observer
 * stores whether the offer is in progress in specialOfferActive and redraws through showState,
 * while the time-left observer writes the timer text. showState decides visibility from that flag
 * and from whether the timer already has text, so the two observers can arrive in either order.
 * Injection must happen before either observer is registered.
 */
package com.landetor.common.ui.custom.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.landetor.common.R
import com.landetor.common.databinding.GoProListButtonBinding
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
 * Go-premium button of the in-list offer row. While the special offer runs it names the discount
 * and shows the time left; otherwise it shows the plain go-premium text.
 */
@AndroidEntryPoint
class GoProemiumListButton(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    @Inject
    lateinit var specialOfferController: SpecialOfferController

    @Inject
    lateinit var inappHelper: InAppHelper

    @Inject
    lateinit var utils: Utils

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    private var componentManager: ViewComponentManager? = null

    private val binding = GoProListButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Readable from outside but written only by the state observer; it stays false until the
     * controller reports IN_PROGRESS.
     */
    var specialOfferActive = false
        private set

    init {
        // Set before the edit-mode check, so the editor preview still shows the standard text.
        binding.goPremiumStandardButtonTxt.text = context.resources.getString(R.string.Got_premium_btn)
        if (!isInEditMode) {
            (generatedComponent() as GoProemiumListButton_GeneratedInjector).injectGoProemiumListButton(this)

            specialOfferController.specialOfferStateChange.observeWhileAttached(this) {
                specialOfferActive = it == SpecialOfferController.SpecialOfferState.IN_PROGRESS
                showState()
            }

            specialOfferController.timeLeft.observeWhileAttached(this) {
                val running = it != null && it > 0L
                // Shown only when the time is positive and the offer is active. If the time
                // arrives before the state, the text is still stored so that showState can reveal
                // it later.
                binding.specialOfferTimer.isVisible = running && specialOfferActive
                if (running) {
                    // The formatted time is wrapped in bold, colored HTML and placed into the
                    // special_offer_expiring string, which fromHtml in legacy mode turns into
                    // styled text.
                    val time = "<b><font color='#FDFFFF'>${SpecialOfferDiscount.formatTimeLeft(it!!)}</font></b>"
                    binding.specialOfferTimer.text = HtmlCompat.fromHtml(
                        context.getString(R.string.special_offer_expiring, time),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            }
            // Applies the current flag right after the observers are registered, so the views
            // match specialOfferActive even if no observer has fired yet.
            showState()
        }
    }

    private fun showState() {
        binding.specialOfferIconView.isVisible = specialOfferActive
        binding.goPremiumButtonTxt.isVisible = specialOfferActive
        binding.goPremiumStandardButtonTxt.isVisible = !specialOfferActive
        // Empty timer text means no positive time has arrived yet, so the timer stays hidden even
        // while the offer is active.
        binding.specialOfferTimer.isVisible = specialOfferActive && binding.specialOfferTimer.text.isNotEmpty()

        val baseText = context.resources.getString(R.string.Got_premium_btn)
        // The discount is looked up only while the offer is active; otherwise 0 keeps the button
        // text plain.
        val percentage = if (specialOfferActive) {
            SpecialOfferDiscount.percentage(remoteConfigHelper, inappHelper, utils)
        } else 0
        // For example 25 gives "Go premium -25%" (the sign_locale template places the number).
        binding.goPremiumButtonTxt.text = if (percentage != 0) {
            baseText + " " + context.resources.getString(R.string.sign_locale).replace("{PERCENTAGE}", "$percentage%")
        } else baseText
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }
}
