package com.landetor.common.ui.custom.views

import customviews.ListButtonComponent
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
import com.landetor.common.databinding.GoProListButtonBinding
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import javax.inject.Inject

/**
 * List button whose text adds a discount only while a special offer is active.
 */
class GoProemiumListButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), GeneratedComponentManager<Any> {

    private var injected = false
    private var componentManager: ViewComponentManager? = null

    /**
     * In edit mode the lookup is skipped and the injected fields stay unset.
     */
    init {
        if (!isInEditMode && !injected) {
            injected = true
            val entryPoint = generatedComponent() as ListButtonComponent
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

    @Inject
    lateinit var specialOfferController: OfferCountdownManager

    @Inject
    lateinit var inappHelper: BillingManager

    @Inject
    lateinit var utils: ContentManager

    @Inject
    lateinit var remoteConfigHelper: RemoteConfigHelper

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            componentManager = ViewComponentManager(this)
        }
        return componentManager!!.generatedComponent()
    }

    private val binding = GoProListButtonBinding.inflate(LayoutInflater.from(context), this, true)

    var specialOfferActive = false

    companion object {
        const val DEFAULT_DISCOUNT = 0
    }

    /**
     * This block must stay after the field-filling init and after the binding, because
     * initializers run in declaration order.
     */
    init {

        // If state2 already holds a value, observeForever delivers it at once, before the text
        // below is chosen. The text is set only here, so later changes do not rewrite it.
        specialOfferController.state2.observeForever {
            specialOfferActive = it
        }


        val timerLocale = context.resources.getString(R.string.timer_locale)
            .replace("{TIMER}", "", false).count()

        // 0 hides the timer. Other values are inserted into the string as a number.
        specialOfferController.timeLeft.observeForever {
            if (it != 0L) {
                binding.expiredTimerTxt.isVisible = true
                binding.expiredTimerTxt.text = context.getString(
                    R.string.special_offer_expiring,
                    "<b><font color='#FDFFFF'>$it</font></b>"
                )
            } else {
                binding.expiredTimerTxt.isVisible = false
            }
        }


        // Exceptions are swallowed, which leaves the button text as inflated.
        try {
            val config = remoteConfigHelper.getConfig()
            var discountSpecialOfferDuration: Int = DEFAULT_DISCOUNT
            var durationPercent: Int = DEFAULT_DISCOUNT

            if (config.offers_ids.isNotEmpty()) {
                // Each item overwrites the earlier result. The last durable item and the last
                // other item decide the two percents.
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
            // Without an active special offer, the plain premium text is shown even when a
            // discount exists.
            if (!specialOfferActive) {
                binding.goPremiumButtonTxt.text = context.resources.getString(R.string.Got_premium_btn)
            } else {

                // The special offer percent is preferred over the durable one. For example, 25
                // becomes "25%", replaces {PERCENTAGE} in sign_locale, and is appended after the
                // base text with one space.
                if (discountSpecialOfferDuration != 0 && durationPercent != 0) {
                    val discountWithSign = "${discountSpecialOfferDuration}%"
                    val baseText = context.resources.getString(R.string.Got_premium_btn)
                    val discountLocale = context.resources.getString(R.string.sign_locale)

                    binding.goPremiumButtonTxt.text =
                        baseText + " " + discountLocale.replace("{PERCENTAGE}", discountWithSign, false)
                } else if (discountSpecialOfferDuration != 0) {
                    val discountWithSign = "${discountSpecialOfferDuration}%"
                    val baseText = context.resources.getString(R.string.Got_premium_btn)
                    val discountLocale = context.resources.getString(R.string.sign_locale)

                    binding.goPremiumButtonTxt.text =
                        baseText + " " + discountLocale.replace("{PERCENTAGE}", discountWithSign, false)
                } else if (durationPercent != 0) {
                    val discountWithSign = "${durationPercent}%"
                    val baseText = context.resources.getString(R.string.Got_premium_btn)
                    val discountLocale = context.resources.getString(R.string.sign_locale)

                    binding.goPremiumButtonTxt.text =
                        baseText + " " + discountLocale.replace("{PERCENTAGE}", discountWithSign, false)
                } else {
                    binding.goPremiumButtonTxt.text =
                        context.resources.getString(R.string.Got_premium_btn)
                }
            }
        } catch (ignored: Exception) {

        }
    }
}
