package com.landetor.classes.ui.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.ViewModel
import com.landetor.classes.R
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.inapp.specialoffer.SpecialOfferController
import com.landetor.core.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.math.RoundingMode
import java.text.DecimalFormat
import javax.inject.Inject

/**
 * Prices, discounts and purchases of the go-pro screen. The plans come from the remote purchase
 * plan; while the special offer is in progress, the plans and products listed in the remote
 * purchase offer configuration replace the regular ones.
 */
@HiltViewModel
class GoProGlobalViewModel @Inject constructor(
    private val remoteConfigHelper: RemoteConfigHelper,
    val utils: Utils,
    private val inappHelper: InAppHelper,
    private val specialOfferController: SpecialOfferController
) : ViewModel() {

    /**
     * What one plan row shows. currentPrice is the special price (empty without one) and
     * percentage its discount against the regular price. onSpecialOffer puts the special price
     * with the countdown into the regular row; onOneTimeOffer puts it into the one-time row.
     */
    data class OfferData(
        val defaultPrice: String,
        val currentPrice: String,
        val percentage: Int,
        val chargePerMonth: String,
        val onSpecialOffer: Boolean,
        val onOneTimeOffer: Boolean,
        val discountPerSubsPeriod: String
    )

    /** True once the user owns a subscription or the lifetime product. */
    val isUserPremium get() = inappHelper.isUserPremium

    /** The remote purchase plan, in remote config order. */
    var offers: List<Offers> = emptyList()
        private set

    /** Plan ids of the special offer; three of them mean the countdown header is shown. */
    var listOfSpecialOffersID: List<String> = emptyList()
        private set

    var specialOfferInProgress = false
        private set

    private var oneTimeOffer = false

    /** Reads the remote configuration; call before the rows are bound. */
    fun loadConfiguration() {
        offers = try {
            remoteConfigHelper.getPurchasePlan()
        } catch (e: Exception) {
            emptyList()
        }
        val offerConfiguration = try {
            remoteConfigHelper.getPurchaseOfferConfiguration()
        } catch (e: Exception) {
            null
        }
        listOfSpecialOffersID = offerConfiguration?.offers_ids?.map { it.plan_id } ?: emptyList()
        oneTimeOffer = offerConfiguration?.one_time_offer ?: false
        specialOfferInProgress =
            specialOfferController.returnSpecialOfferState() == SpecialOfferController.SpecialOfferState.IN_PROGRESS
    }

    private fun specialOfferIds() = try {
        remoteConfigHelper.getPurchaseOfferConfiguration().offers_ids
    } catch (e: Exception) {
        emptyList()
    }

    fun getOfferData(type: identifierType, context: Context): OfferData {
        val durable = type == identifierType.durable
        val defaultPrice = if (durable) inappHelper.getDurableProductPrice() else inappHelper.returnSubscriptionPrice(type)
        val chargePerMonth = if (durable) "" else returnChargePerMonth(type, context)
        val discountPerSubsPeriod = returnDiscountPerSubsPeriod(type)

        if (specialOfferInProgress && listOfSpecialOffersID.isNotEmpty()) {
            val special = specialOfferIds().firstOrNull { it.identifier == type }
            if (special != null) {
                val currentPrice: String
                val percentage: Int
                if (durable) {
                    currentPrice = inappHelper.returnDurableSpecialOfferPrice(special.product_id)
                    percentage = percentage(
                        inappHelper.returnDurableSpecialOfferDouble(special.product_id),
                        inappHelper.getDurableProductPriceDouble()
                    )
                } else {
                    currentPrice = inappHelper.returnSubscriptionPriceForSpecificPlanId(special.plan_id)
                    percentage = percentage(
                        inappHelper.returnSubscriptionPriceDoubleForSpecificPlanId(special.plan_id),
                        inappHelper.returnSubscriptionPriceDouble(type)
                    )
                }
                // A special price that is not loaded yet shows the row as a regular one.
                if (currentPrice.isNotEmpty()) {
                    return OfferData(
                        defaultPrice, currentPrice, percentage, chargePerMonth,
                        onSpecialOffer = !oneTimeOffer, onOneTimeOffer = oneTimeOffer,
                        discountPerSubsPeriod = discountPerSubsPeriod
                    )
                }
            }
        }
        return OfferData(
            defaultPrice, "", 0, chargePerMonth,
            onSpecialOffer = false, onOneTimeOffer = false,
            discountPerSubsPeriod = discountPerSubsPeriod
        )
    }

    private fun percentage(discountedPrice: Double, basePrice: Double): Int {
        if (discountedPrice <= 0.0 || basePrice <= 0.0) return 0
        return utils.returnPercentage(discountedPrice, basePrice).coerceAtLeast(0)
    }

    /**
     * The yearly price spread over months, e.g. 59.99 a year gives "USD 4.99" in the
     * go_pro_discounted_price template. Only the yearly plan has one.
     */
    private fun returnChargePerMonth(type: identifierType, context: Context): String {
        if (type != identifierType.yearly) return ""
        val yearlyPrice = inappHelper.returnSubscriptionPriceDouble(identifierType.yearly)
        if (yearlyPrice <= 0.0) return ""
        // "#.##" truncated: 4.99916 gives 4.99; the separator follows the default locale.
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.DOWN
        val price = inappHelper.getSubscriptionCurrency(identifierType.yearly) + " " + df.format(yearlyPrice / 12)
        return context.getString(R.string.go_pro_discounted_price).replace("{PRICE}", price)
    }

    /**
     * How much the yearly plan saves against paying weekly (or monthly, without a weekly plan),
     * e.g. "60"; empty for the other plans or without prices.
     */
    private fun returnDiscountPerSubsPeriod(type: identifierType): String {
        if (type != identifierType.yearly) return ""
        val yearlyPrice = inappHelper.returnSubscriptionPriceDouble(identifierType.yearly)
        val weeklyPrice = inappHelper.returnSubscriptionPriceDouble(identifierType.weekly)
        val monthlyPrice = inappHelper.returnSubscriptionPriceDouble(identifierType.monthly)
        val discount = when {
            weeklyPrice > 0.0 -> percentage(yearlyPrice / 52, weeklyPrice)
            monthlyPrice > 0.0 -> percentage(yearlyPrice / 12, monthlyPrice)
            else -> 0
        }
        return if (discount > 0) "$discount" else ""
    }

    /** The current module's title for the feature list, e.g. "Ringtones". */
    fun getModuleName(context: Context): String = utils.returnLastActiveModuleTitleForGoProScreen(context)

    /** The other modules' titles for the feature list. */
    fun getModuleNames(context: Context): String = utils.returnListOfOtherModules(context)

    /**
     * Buys the subscription of the given period: the special offer's plan while the offer is in
     * progress and lists one, the regular plan otherwise.
     */
    fun buyOffer(activity: Activity, type: identifierType) {
        if (type == identifierType.durable) {
            buyDurable(activity)
            return
        }
        val special = if (specialOfferInProgress) specialOfferIds().firstOrNull { it.identifier == type } else null
        val planId = special?.plan_id ?: inappHelper.returnSubscriptionPlanIdClicked(type)
        if (planId.isNotEmpty()) {
            inappHelper.launchSubscriptionBillingFlow(activity, planId)
        }
    }

    /** Buys the lifetime product, or its special offer product while the offer is in progress. */
    fun buyDurable(activity: Activity) {
        val special = if (specialOfferInProgress) {
            specialOfferIds().firstOrNull { it.identifier == identifierType.durable }
        } else null
        if (special != null) {
            inappHelper.launchOneTimeSpecialOfferBillingFlow(activity, special.product_id)
        } else {
            inappHelper.launchRegularOneTimeBillingFlow(activity)
        }
    }
}
