package com.landetor.classes.ui.customview

import Fi.f_2
import Hi.b_2
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.billing.PremiumBillingManager
import com.landetor.common.databinding.GoProSpecialTimerBtnBinding
import app.common.ContentManager
import app.countdown.OfferCountdownManager
import app.ui.ServiceComponent
import entrypoints.GoProHeaderEntryPoint
import remoteconfig.RemoteConfigHelper

/**
 * Header button that shows either the special offer icon or the standard one, each with the same
 * countdown text.
 */
class GoProHeaderBtn(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    b_2<Any> {

    private val binding: GoProSpecialTimerBtnBinding

    private var componentManager: f_2? = null

    private var injected = false

    lateinit var specialOfferController: OfferCountdownManager

    lateinit var inappHelper: PremiumBillingManager

    lateinit var utils: ContentManager

    lateinit var remoteConfigHelper: RemoteConfigHelper

    init {
        // Pull dependencies from the generated component (skipped in the layout editor)
        if (!isInEditMode && !injected) {
            injected = true
            // The first call to e() creates the component manager; later calls reuse it.
            val goProHeaderEntryPoint: GoProHeaderEntryPoint = e() as GoProHeaderEntryPoint
            val appComponent = (goProHeaderEntryPoint as ServiceComponent).appComponent
            specialOfferController = appComponent.commonProvider.get() as OfferCountdownManager
            inappHelper = appComponent.ringtoneRepositoryProvider.get() as PremiumBillingManager
            utils = appComponent.imageProvider.get() as ContentManager
            remoteConfigHelper = appComponent.fileProvider.get() as RemoteConfigHelper
        }
        val inflater = LayoutInflater.from(context)
        binding = GoProSpecialTimerBtnBinding.inflate(inflater, this, true)
        // The footer is always hidden for this button.
        binding.footerStandard.visibility = View.GONE

        // Both icons are hidden and then the standard one is shown, so the standard icon is the
        // default until state2 emits.
        binding.specialOfferIconView.visibility = View.GONE
        binding.standardOfferIconView.visibility = View.GONE
        binding.standardOfferIconView.visibility = View.VISIBLE

        // Exactly one icon is visible: true shows the special icon, false shows the standard one.
        specialOfferController.state2.g {
            if (it) {
                binding.specialOfferIconView.visibility = View.VISIBLE
                binding.standardOfferIconView.visibility = View.GONE
            } else {
                binding.specialOfferIconView.visibility = View.GONE
                binding.standardOfferIconView.visibility = View.VISIBLE
            }
        }

        // Both texts get the same remaining time, so switching icons never shows a different
        // value.
        specialOfferController.timeLeft.g {
            binding.specialOfferIconInnerText.text = it.formatTimeLeft(context)
            binding.standardOfferIconInnerText.text = it.formatTimeLeft(context)
        }
    }

    // Creates the component manager on first use and returns its component
    override fun e(): Any {
        var manager = componentManager
        if (manager == null) {
            manager = f_2(this)
            componentManager = manager
        }
        return manager.e()
    }
}
