/*
 * Hilt-injected header button that swaps between a special-offer icon and a standard icon and
 * shows a shared countdown in both. Injection happens in init through the component built by
 * generatedComponent, then two observers tied to attachment keep the icon choice and the timer
 * text in step with SpecialOfferController. refreshHeaderOfferState reads the state directly and
 * also sets the discount label, which nothing else updates.
 */
package com.landetor.classes.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.landetor.common.databinding.GoProSpecialTimerBtnBinding
import com.landetor.common.ui.custom.views.SpecialOfferDiscount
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
 * Header go-pro button: the special offer icon while the special offer runs, the standard one
 * otherwise, each with the same countdown text.
 */
@AndroidEntryPoint
class GoProHeaderBtn(context: Context, attrs: AttributeSet?) :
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

    private val binding = GoProSpecialTimerBtnBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The header button never shows the footer part; the standard icon is the default.
        binding.footerStandard.visibility = View.GONE
        showSpecialOffer(false)

        // Layout previews skip injection and observers, so the lateinit fields stay unset there.
        if (!isInEditMode) {
            (generatedComponent() as GoProHeaderBtn_GeneratedInjector).injectGoProHeaderBtn(this)

            specialOfferController.specialOfferStateChange.observeWhileAttached(this) {
                showSpecialOffer(it == SpecialOfferController.SpecialOfferState.IN_PROGRESS)
            }

            specialOfferController.timeLeft.observeWhileAttached(this) {
                // A null time left is shown as zero; both texts get the same string so switching
                // icons never shows a stale value.
                val time = SpecialOfferDiscount.formatTimeLeft(it ?: 0L)
                binding.specialOfferIconInnerText.text = time
                binding.standardOfferIconInnerText.text = time
            }
        }
    }

    /**
     * Re-reads the special offer state and the discount; the header calls it when
     * NavigationStateManager.headerSpecialOffer changes.
     */
    fun refreshHeaderOfferState() {
        // In edit mode the lateinit fields were never injected, so the method returns before
        // touching them.
        if (isInEditMode) return
        showSpecialOffer(
            specialOfferController.returnSpecialOfferState() == SpecialOfferController.SpecialOfferState.IN_PROGRESS
        )
        val percentage = SpecialOfferDiscount.percentage(remoteConfigHelper, inappHelper, utils)
        // A zero percentage clears the label; 30 shows "-30%".
        binding.percentigeOffLabel.text = if (percentage != 0) "-$percentage%" else ""
    }

    private fun showSpecialOffer(inProgress: Boolean) {
        binding.specialOfferIconView.visibility = if (inProgress) View.VISIBLE else View.GONE
        binding.standardOfferIconView.visibility = if (inProgress) View.GONE else View.VISIBLE
    }

    /**
     * The manager is created on the first call, made from init, and reused afterwards.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this, false)
        }
        return componentManager!!.generatedComponent()
    }
}
