package com.landetor.common.ui.custom.views

import customviews.FooterComponent
import dagger.hilt.android.internal.managers.ViewComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import billing.BillingManager
import app.common.ContentManager
import app.countdown.OfferCountdownManager
import remoteconfig.RemoteConfigHelper
import app.ui.ServiceComponent
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.landetor.common.R
import com.landetor.common.databinding.GoProSpecialTimerBtnBinding
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import javax.inject.Inject

/**
 * Footer button that shows the special offer state, its countdown and a discount label.
 */
class GoProBtnFooter(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    private var injected = false
    private var componentManager: ViewComponentManager? = null

    @Inject
    lateinit var specialOfferController: OfferCountdownManager

    @Inject
    lateinit var inappHelper: BillingManager

    @Inject
    lateinit var utils: ContentManager

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    /**
     * In edit mode the component lookup is skipped.
     */
    init {
        if (!isInEditMode && !injected) {
            injected = true
            val entryPoint = generatedComponent() as FooterComponent
            val component =
                entryPoint as ServiceComponent
            // Dependencies are taken straight from the app component's providers
            val appComponent = component.appComponent
            specialOfferController = appComponent.specialOfferControllerProvider.get()
            inappHelper = appComponent.inappHelperProvider.get()
            utils = appComponent.utilsProvider.get()
            remoteConfigHelper = appComponent.remoteConfigHelperProvider.get()
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Initializers run top to bottom, so the binding exists before the next init block uses it.
     */
    private val binding = GoProSpecialTimerBtnBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val DEFAULT_DISCOUNT = 0
    }

    /**
     * This block must stay after the one that fills the injected fields, because it reads them.
     * The visibility set here is the default until the observers deliver values.
     */
    init {
        binding.footerStandard.isVisible = true
        binding.specialOfferIconView.isVisible = false
        binding.standardOfferIconView.isVisible = false
        binding.headerPart.isVisible = false

        // true shows the special offer icon and hides the standard footer and its icon. false does
        // the reverse.
        specialOfferController.state2.observeForever {
            binding.footerStandard.isVisible = !it
            binding.specialOfferIconView.isVisible = it
            binding.standardOfferIconView.isVisible = !it
        }

        // 0 means no countdown, so the header and timer are hidden. Any other value is shown as a
        // raw number.
        specialOfferController.timeLeft.observeForever {
            if (it != 0L) {
                binding.headerPart.isVisible = true
                binding.expiredTimerTxt.isVisible = true
                binding.expiredTimerTxt.text = context.getString(R.string.expire_in, it.toString())
            } else {
                binding.headerPart.isVisible = false
                binding.expiredTimerTxt.isVisible = false
            }
        }


        // Any exception thrown while reading config or prices clears the label.
        try {
            val config = remoteConfigHelper.getConfig()
            var discountSpecialOfferDuration: Int = DEFAULT_DISCOUNT
            var durationPercent: Int = DEFAULT_DISCOUNT

            if (config.offers_ids.isNotEmpty()) {
                // Each item overwrites the previous result. The last durable item sets
                // durationPercent, and the last other item sets the special offer percent.
                config.offers_ids.forEach { item ->
                    if (item.identifier == identifierType.durable) {
                        val oneTimePriceLocalized =
                            inappHelper.getOneTimePriceValue(item.product_id)
                        val durationPriceLocalized =
                            inappHelper.getDurablePriceValue()

                        durationPercent = utils.calculateDiscountPercent(
                            oneTimePriceLocalized,
                            durationPriceLocalized
                        )
                    } else {
                        val weeklyPriceLocalized =
                            inappHelper.getPlanPriceValue(item.plan_id)
                        val discountPrice =
                            inappHelper.getOfferPriceValue(item.identifier)
                        discountSpecialOfferDuration = utils.calculateDiscountPercent(
                            weeklyPriceLocalized,
                            discountPrice
                        )
                    }
                }
            }
            // The special offer percent wins when both are present. For example, 30 gives "-30%".
            // A percent of 0 counts as no discount, and the label is then emptied.
            if (discountSpecialOfferDuration != 0 && durationPercent != 0) {
                binding.percentigeOffLabel.text =
                    "-$discountSpecialOfferDuration" + "%"
            } else if (discountSpecialOfferDuration != 0) {
                binding.percentigeOffLabel.text =
                    "-$discountSpecialOfferDuration" + "%"
            } else if (durationPercent != 0) {
                binding.percentigeOffLabel.text =
                    "-$durationPercent" + "%"
            } else {
                binding.percentigeOffLabel.text = ""
            }
        } catch (ignored: Exception) {
            binding.percentigeOffLabel.text = ""
        }

    }

}
