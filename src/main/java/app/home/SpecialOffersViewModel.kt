/*
 * Builds the paywall's price strings, discount figures and subtitles, and starts purchases,
 * choosing between regular products and remote-config special offers. loadOffers must run first:
 * it reads the special offer entries and their plan ids from remote config and sets
 * specialOfferInProgress from the countdown state. getOfferData, buyPreferredOffer and buyOffer
 * use the special entries only while that flag is set and entries exist, and otherwise fall back
 * to the regular product, plan and price from the billing manager. getOfferData also writes the
 * two display flags to fields, so those fields hold the outcome of the most recent call.
 */
package app.home

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel

import app.R
import app.billing.BillingManager
import app.common.ContentManager
import app.countdown.OfferCountdownManager
import app.countdown.OfferState
import com.landetor.core.firebase.RemoteConfigHelper

import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v6.OffersIds
import com.landetor.core.firebase.json.dataclasses.v6.PurchaseOffersConfiguration
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.landetor.core.utils.LastActiveModule

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Prices and product details come from inappHelper, the base offer list and special offer
 * configuration come from remoteConfigHelper, the countdown state comes from
 * specialOfferController, and discount math and the last active module come from utils.
 * buyFullVersion and the currency lookup in getPriceText read the offer list through
 * inappHelper.remoteConfigHelper instead.
 */
class SpecialOffersViewModel(
    private val remoteConfigHelper: RemoteConfigHelper,
    private val utils: ContentManager,
    private val inappHelper: BillingManager,
    private val specialOfferController: OfferCountdownManager,
) : ViewModel() {

    /**
     * Lateinit and assigned only by loadOffers, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var remotePurchaseOffers: PurchaseOffersConfiguration
    /**
     * Plan ids of the special offer entries, rebuilt from scratch on every loadOffers call. Its
     * size decides the display flags in getOfferData, and it stays uninitialized until loadOffers
     * runs.
     */
    private lateinit var listOfSpecialOffersID: ArrayList<String>

    /**
     * Gate for all special offer pricing and purchases. Only loadOffers sets it, and only to true
     * when the countdown is IN_PROGRESS, so nothing in this class turns it back to false.
     */
    var specialOfferInProgress = false
    /**
     * Both flags are overwritten by each getOfferData call and keep the values from the latest
     * one, so reading them only makes sense right after that call for the row in question.
     */
    var offerWithTimerInRowFlag = false
    var everyInappIsOnDiscountFlag = false
    var offers: ArrayList<Offers> = ArrayList()
    /**
     * Special offer entries from the purchase offers configuration; while this is empty,
     * buyPreferredOffer and buyOffer use the regular products.
     */
    var offersIds: List<OffersIds> = emptyList()

    /**
     * Starts a one-time purchase of the full version. When the billing manager has no product
     * details loaded, the call does nothing.
     */
    fun buyFullVersion(activity: Activity) {
        val productDetailsMap = inappHelper.productDetailsMap
        if (!productDetailsMap.isNullOrEmpty()) {
            // The flag is cleared before launchBillingFlow so that it describes this one-time
            // purchase when the flow starts.
            inappHelper.isSubscriptionPurchase = false
            // Default full-version product, replaced by the last durable offer from the remote config
            var productDetails = productDetailsMap["bfr_buy_full_version"]
            // Every durable entry overwrites the choice, so the last one wins. If its product_id
            // is not in the map, the lookup yields null and the default product is dropped too.
            for (offer in inappHelper.remoteConfigHelper.getBasePurchaseOffers()) {
                if (offer.identifier == identifierType.durable) {
                    productDetails = productDetailsMap[offer.product_id]
                }
            }
            // A null here, from a missing default or durable product, means no billing flow is
            // started and nothing is reported.
            if (productDetails != null) {
                inappHelper.launchBillingFlow(activity, productDetails)
            }
        }
    }

    /**
     * Forwards planId and productId to inappHelper.launchSubscriptionPurchase; every path of
     * buyOffer ends here.
     */
    fun launchPurchase(activity: Activity, planId: String, productId: String) {
        inappHelper.launchSubscriptionPurchase(planId, productId)
    }

    /**
     * Returns the per-period price line for a plan: the yearly price split into months or weeks,
     * truncated to two decimals and prefixed with the plan's currency code.
     */
    fun getPriceText(offeriIdentifier: identifierType, context: Context): String {
        // Throws IndexOutOfBoundsException when the base offer list is empty. This first entry's
        // enabled flag selects monthly versus weekly wording for every identifier.
        val offer = remoteConfigHelper.getBasePurchaseOffers()[0]

        // Weekly and yearly both derive from the yearly price. For example, 59.99 gives 59.99 / 12
        // = 4.999… per month when the first offer is enabled, and 59.99 / 52 = 1.153… per week
        // otherwise; any other identifier yields 0.0.
        val pricePerTime = when (offeriIdentifier) {
            identifierType.weekly -> inappHelper.getOfferPriceValue(identifierType.yearly) / 52
            identifierType.yearly -> {
                if (offer.enabled) {
                    inappHelper.getOfferPriceValue(identifierType.yearly) / 12
                } else {
                    inappHelper.getOfferPriceValue(identifierType.yearly) / 52
                }
            }
            else -> 0.0
        }
        val df = DecimalFormat("#.##")
        // RoundingMode.DOWN truncates instead of rounding, so 4.999… prints as 4.99 and 1.153… as
        // 1.15. The '#' pattern drops trailing zeros, so 0.0 prints as 0 and 2.50 as 2.5.
        df.roundingMode = RoundingMode.DOWN
        val price = df.format(pricePerTime)

        // Takes the currency code from the first pricing phase of the plan belonging to the first
        // base offer with this identifier. No such offer, a null plan_id, a plan missing from
        // subscriptionOfferDetailsMap or an empty phase list all end in an empty currency.
        val currency = try {
            inappHelper.remoteConfigHelper.getBasePurchaseOffers().first { it.identifier == offeriIdentifier }
                .run {
                    inappHelper.subscriptionOfferDetailsMap[plan_id!!]!!
                        .pricingPhases.pricingPhaseList[0].priceCurrencyCode
                }
        } catch (e: Exception) {
            ""
        }

        // With an empty currency the result keeps the separating space, e.g. " 4.99".
        val fullPrice = "$currency $price"

        // Fills {PRICE} in the month or week template, chosen by the same enabled flag that picked
        // the divisor for yearly plans.
        return if (offer.enabled) {
            context.getString(R.string.home_special_offer_charge_per_month)
                .replace("{PRICE}", fullPrice)
        } else {
            context.getString(R.string.home_special_offer_charge_per_week)
                .replace("{PRICE}", fullPrice)
        }
    }

    /**
     * Returns the yearly plan's saving as a number followed by a percent sign. Only
     * identifierType.yearly is computed; every other identifier gives "0%".
     */
    fun getDiscountPercent(offer: identifierType): String {
        val percentageOffered = when (offer) {
            identifierType.yearly -> {
                val offer = remoteConfigHelper.getBasePurchaseOffers()[0]
                // When the first base offer is enabled, the yearly price per month is compared
                // with the monthly price; otherwise the yearly price per week is compared with the
                // weekly price. For example, a yearly price of 52.00 gives a weekly base of 1.00.
                if (offer.enabled) {
                    val basePrice = inappHelper.getOfferPriceValue(identifierType.yearly) / 12
                    val overPrice = inappHelper.getOfferPriceValue(identifierType.monthly)
                    utils.calculateDiscountPercent(basePrice, overPrice)
                } else {
                    val basePrice = inappHelper.getOfferPriceValue(identifierType.yearly) / 52
                    val overPrice = inappHelper.getOfferPriceValue(identifierType.weekly)
                    utils.calculateDiscountPercent(basePrice, overPrice)
                }
            }
            else -> 0
        }
        return "$percentageOffered%"
    }

    /**
     * Builds the single-module subtitle by putting the display name of the last active module into
     * {MODULE_NAME}. A module without its own branch gets the placeholder replaced by an empty
     * string.
     */
    fun getModuleName(context: Context): String {
        return when (utils.getLastActiveModule()) {
            LastActiveModule.RINGTONES -> context.getString(
                R.string.paywall_subtitle_one_module
            )
                .replace(
                    "{MODULE_NAME}",
                    context.getString(R.string.paywall_subtitle_module_ringtones)
                )

            LastActiveModule.WALLPAPERS -> context.getString(
                R.string.paywall_subtitle_one_module
            )
                .replace(
                    "{MODULE_NAME}",
                    context.getString(R.string.paywall_subtitle_module_wallpapers)
                )

            LastActiveModule.CALL_SCREENS -> context.getString(
                R.string.paywall_subtitle_one_module
            )
                .replace(
                    "{MODULE_NAME}",
                    context.getString(R.string.paywall_subtitle_module_call_screens)
                )

            LastActiveModule.LIVE_WALLPAPERS -> context.getString(
                R.string.paywall_subtitle_one_module
            )
                .replace(
                    "{MODULE_NAME}",
                    context.getString(R.string.paywall_subtitle_module_alive_wallpapers)
                )

            LastActiveModule.CLASSICAL_MUSIC -> context.getString(
                R.string.paywall_subtitle_one_module
            )
                .replace(
                    "{MODULE_NAME}",
                    context.getString(R.string.paywall_subtitle_module_classical_music)
                )

            LastActiveModule.SLEEP_MUSIC -> context.getString(
                R.string.paywall_subtitle_one_module
            )
                .replace(
                    "{MODULE_NAME}",
                    context.getString(R.string.paywall_subtitle_module_sleep_music)
                )

            LastActiveModule.BIRD_SOUNDS -> context.getString(
                R.string.paywall_subtitle_one_module
            )
                .replace(
                    "{MODULE_NAME}",
                    context.getString(R.string.paywall_subtitle_module_bird_sound)
                )

            else -> context.getString(R.string.paywall_subtitle_one_module)
                .replace("{MODULE_NAME}", "")
        }
    }

    /**
     * Builds the several-modules subtitle, listing modules other than the last active one in
     * {MODULE_NAME_1} to {MODULE_NAME_5} and emptying {MODULE_NAME_6}; only the fallback branch
     * fills all six. The sleep music name appears in no branch, so the list never includes it.
     */
    fun getModuleNames(context: Context): String {
        return when (utils.getLastActiveModule()) {
            LastActiveModule.RINGTONES -> context.getString(
                R.string.paywall_subtitle_several_modules
            )
                .replace(
                    "{MODULE_NAME_1}",
                    context.getString(R.string.paywall_subtitle_module_call_screens)
                )
                .replace(
                    "{MODULE_NAME_2}",
                    context.getString(R.string.paywall_subtitle_module_classical_music)
                )
                .replace(
                    "{MODULE_NAME_3}",
                    context.getString(R.string.paywall_subtitle_module_bird_sound)
                )
                .replace(
                    "{MODULE_NAME_4}",
                    context.getString(R.string.paywall_subtitle_module_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_5}",
                    context.getString(R.string.paywall_subtitle_module_alive_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_6}",
                    ""
                )

            LastActiveModule.WALLPAPERS -> context.getString(
                R.string.paywall_subtitle_several_modules
            )
                .replace(
                    "{MODULE_NAME_1}",
                    context.getString(R.string.paywall_subtitle_module_ringtones)
                )
                .replace(
                    "{MODULE_NAME_2}",
                    context.getString(R.string.paywall_subtitle_module_call_screens)
                )
                .replace(
                    "{MODULE_NAME_3}",
                    context.getString(R.string.paywall_subtitle_module_classical_music)
                )
                .replace(
                    "{MODULE_NAME_4}",
                    context.getString(R.string.paywall_subtitle_module_bird_sound)
                )
                .replace(
                    "{MODULE_NAME_5}",
                    context.getString(R.string.paywall_subtitle_module_alive_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_6}",
                    ""
                )

            LastActiveModule.CALL_SCREENS -> context.getString(
                R.string.paywall_subtitle_several_modules
            )
                .replace(
                    "{MODULE_NAME_1}",
                    context.getString(R.string.paywall_subtitle_module_ringtones)
                )
                .replace(
                    "{MODULE_NAME_2}",
                    context.getString(R.string.paywall_subtitle_module_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_3}",
                    context.getString(R.string.paywall_subtitle_module_classical_music)
                )
                .replace(
                    "{MODULE_NAME_4}",
                    context.getString(R.string.paywall_subtitle_module_bird_sound)
                )
                .replace(
                    "{MODULE_NAME_5}",
                    context.getString(R.string.paywall_subtitle_module_alive_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_6}",
                    ""
                )

            LastActiveModule.LIVE_WALLPAPERS -> context.getString(
                R.string.paywall_subtitle_several_modules
            )
                .replace(
                    "{MODULE_NAME_1}",
                    context.getString(R.string.paywall_subtitle_module_ringtones)
                )
                .replace(
                    "{MODULE_NAME_2}",
                    context.getString(R.string.paywall_subtitle_module_call_screens)
                )
                .replace(
                    "{MODULE_NAME_3}",
                    context.getString(R.string.paywall_subtitle_module_classical_music)
                )
                .replace(
                    "{MODULE_NAME_4}",
                    context.getString(R.string.paywall_subtitle_module_bird_sound)
                )
                .replace(
                    "{MODULE_NAME_5}",
                    context.getString(R.string.paywall_subtitle_module_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_6}",
                    ""
                )

            LastActiveModule.CLASSICAL_MUSIC -> context.getString(
                R.string.paywall_subtitle_several_modules
            )
                .replace(
                    "{MODULE_NAME_1}",
                    context.getString(R.string.paywall_subtitle_module_ringtones)
                )
                .replace(
                    "{MODULE_NAME_2}",
                    context.getString(R.string.paywall_subtitle_module_call_screens)
                )
                .replace(
                    "{MODULE_NAME_3}",
                    context.getString(R.string.paywall_subtitle_module_bird_sound)
                )
                .replace(
                    "{MODULE_NAME_4}",
                    context.getString(R.string.paywall_subtitle_module_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_5}",
                    context.getString(R.string.paywall_subtitle_module_alive_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_6}",
                    ""
                )

            // Besides the active module, this branch also leaves out live wallpapers, listing the
            // same five names as the live wallpapers branch in another order.
            LastActiveModule.SLEEP_MUSIC -> context.getString(
                R.string.paywall_subtitle_several_modules
            )
                .replace(
                    "{MODULE_NAME_1}",
                    context.getString(R.string.paywall_subtitle_module_ringtones)
                )
                .replace(
                    "{MODULE_NAME_2}",
                    context.getString(R.string.paywall_subtitle_module_classical_music)
                )
                .replace(
                    "{MODULE_NAME_3}",
                    context.getString(R.string.paywall_subtitle_module_call_screens)
                )
                .replace(
                    "{MODULE_NAME_4}",
                    context.getString(R.string.paywall_subtitle_module_bird_sound)
                )
                .replace(
                    "{MODULE_NAME_5}",
                    context.getString(R.string.paywall_subtitle_module_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_6}",
                    ""
                )

            LastActiveModule.BIRD_SOUNDS -> context.getString(
                R.string.paywall_subtitle_several_modules
            )
                .replace(
                    "{MODULE_NAME_1}",
                    context.getString(R.string.paywall_subtitle_module_ringtones)
                )
                .replace(
                    "{MODULE_NAME_2}",
                    context.getString(R.string.paywall_subtitle_module_call_screens)
                )
                .replace(
                    "{MODULE_NAME_3}",
                    context.getString(R.string.paywall_subtitle_module_classical_music)
                )
                .replace(
                    "{MODULE_NAME_4}",
                    context.getString(R.string.paywall_subtitle_module_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_5}",
                    context.getString(R.string.paywall_subtitle_module_alive_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_6}",
                    ""
                )

            else -> context.getString(R.string.paywall_subtitle_several_modules)
                .replace(
                    "{MODULE_NAME_1}",
                    context.getString(R.string.paywall_subtitle_module_ringtones)
                )
                .replace(
                    "{MODULE_NAME_2}",
                    context.getString(R.string.paywall_subtitle_module_call_screens)
                )
                .replace(
                    "{MODULE_NAME_3}",
                    context.getString(R.string.paywall_subtitle_module_classical_music)
                )
                .replace(
                    "{MODULE_NAME_4}",
                    context.getString(R.string.paywall_subtitle_module_bird_sound)
                )
                .replace(
                    "{MODULE_NAME_5}",
                    context.getString(R.string.paywall_subtitle_module_wallpapers)
                )
                .replace(
                    "{MODULE_NAME_6}",
                    context.getString(R.string.paywall_subtitle_module_alive_wallpapers)
                )
        }
    }

    /**
     * Must run before getOfferData, getListOfSpecialOffersID or the remotePurchaseOffers field is
     * used. It reloads the base offers and special offer entries from remote config and may switch
     * special pricing on.
     */
    fun loadOffers() {
        offers = remoteConfigHelper.getBasePurchaseOffers()
        remotePurchaseOffers = remoteConfigHelper.getPurchaseOffersConfig()

        // Reads the configuration a second time rather than reusing remotePurchaseOffers, so
        // offersIds and the id list below come from separate calls.
        offersIds = remoteConfigHelper.getPurchaseOffersConfig().offers_ids
        listOfSpecialOffersID = ArrayList()
        // Any entry with a null plan_id throws a NullPointerException here, leaving the id list
        // partly filled.
        remotePurchaseOffers.offers_ids.forEach { getListOfSpecialOffersID().add(it.plan_id!!) }


        // Only raises the flag. If the countdown is in any other state, a value already true from
        // an earlier call stays true.
        if (specialOfferController.state == OfferState.IN_PROGRESS) {
            specialOfferInProgress = true
        }
    }

    /**
     * Buys the special one-time product while a special offer is running, and otherwise the
     * regular full version.
     */
    fun buyPreferredOffer(activity: Activity) {
        if (offersIds.isEmpty() || !specialOfferInProgress) {
            buyFullVersion(activity)
        } else {
            // The first durable entry decides the outcome, and the method returns after it even
            // when no product details are loaded or its product is unknown; in that case nothing
            // is launched.
            offersIds.forEach {
                if (it.identifier == identifierType.durable) {
                    // A durable entry without a product_id throws a NullPointerException.
                    val productId = it.product_id!!
                    val productDetailsMap = inappHelper.productDetailsMap
                    if (!productDetailsMap.isNullOrEmpty()) {
                        inappHelper.isSubscriptionPurchase = false
                        val productDetails = productDetailsMap[productId]
                        if (productDetails != null) {
                            inappHelper.launchBillingFlow(activity, productDetails)
                        }
                    }
                    return
                }
            }
            // Reached only when no entry is durable.
            buyFullVersion(activity)
        }
    }

    /**
     * Starts a subscription for offerType. It uses the matching special plan and product while a
     * special offer is running, and the regular ones from inappHelper otherwise.
     */
    fun buyOffer(activity: Activity, offerType: identifierType) {
        if (offersIds.isEmpty() || !specialOfferInProgress) {
            launchPurchase(activity,
                planId = inappHelper.getOfferPlanId(offerType),
                productId = inappHelper.getOfferProductId(offerType)
            )
        } else {
            // The first entry with this identifier wins. Its plan_id and product_id must be
            // non-null, or a NullPointerException is thrown.
            offersIds.forEach {
                if (it.identifier == offerType) {
                    launchPurchase(activity,
                        planId = it.plan_id!!,
                        productId = it.product_id!!
                    )
                    return
                }
            }
            // No entry matched, so the regular plan and product are used, the same as when no
            // special offer runs.
            launchPurchase(activity,
                planId = inappHelper.getOfferPlanId(offerType),
                productId = inappHelper.getOfferProductId(offerType)
            )
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if loadOffers has not run yet. Callers get the
     * live list, so changes made through it affect the display flags.
     */
    fun getListOfSpecialOffersID(): ArrayList<String> {
        return listOfSpecialOffersID
    }

    /**
     * Assembles the OfferData for one row: special pricing when a special offer runs and an entry
     * matches offerType, regular pricing otherwise. Each path also stores the two display flags in
     * the fields.
     */
    fun getOfferData(offerType: identifierType, context: Context): OfferData {
        // The short-circuit matters. When no special offer runs, the id list is not touched, so
        // this branch also works before loadOffers has filled it.
        if (!specialOfferInProgress || getListOfSpecialOffersID().isEmpty()) {
            offerWithTimerInRowFlag = false
            everyInappIsOnDiscountFlag = false

            val defaultPrice = inappHelper.getOfferPriceFormatted(offerType)
            // Durable rows show the durable product's own price instead of the per-plan price
            // fetched above. chargePerMonth still comes from getPriceText, which for a durable
            // identifier yields a zero amount.
            if (offerType == identifierType.durable) {
                val defaultPrice = inappHelper.getDurablePriceFormatted()
                return OfferData(
                    defaultPrice,
                    currentPrice = "",
                    percentage = 0,
                    getPriceText(offerType, context),
                    offerWithTimerInRowFlag,
                    everyInappIsOnDiscountFlag,
                    getDiscountPercent(offerType)
                )
            }

            // Subscription rows with no special offer get no current price, a zero percentage, and
            // a per-month or per-week line from getPriceText.
            return OfferData(
                defaultPrice,
                currentPrice = "",
                percentage = 0,
                getPriceText(offerType, context),
                offerWithTimerInRowFlag,
                everyInappIsOnDiscountFlag,
                getDiscountPercent(offerType)
            )
        } else {
            // The first matching entry returns. A durable row matches only durable entries through
            // the first test, and a subscription row matches only entries of its own identifier
            // through the second.
            offersIds.forEach {
                if (it.identifier == identifierType.durable && offerType == identifierType.durable) {
                    val price = inappHelper.getDurablePriceValue()
                    // The regular durable price and the special product's one-time price, both as
                    // numbers for the discount calculation.
                    val price2 = inappHelper.getOneTimePriceValue(it.product_id!!)
                    // Any missing link in the lookup, from absent product details to a null
                    // formatted price, yields an empty currentPrice.
                    val price2Formatted = try {
                        inappHelper.productDetailsMap!![it.product_id!!]!!
                            .oneTimePurchaseOfferDetails!!.formattedPrice!!
                    } catch (e: Exception) {
                        ""
                    }
                    val price1Formatted = inappHelper.getDurablePriceFormatted()
                    // The special price goes first and the regular price second, the same order as
                    // in the subscription branch.
                    val percentageOffered = utils.calculateDiscountPercent(price2, price)

                    // The flags follow the count of special plan ids: 1 or 2 make the timer-row
                    // flag true and the all-on-discount flag false, exactly 3 gives the reverse,
                    // and 4 or more leave both false.
                    offerWithTimerInRowFlag = getListOfSpecialOffersID().size < 3
                    everyInappIsOnDiscountFlag = getListOfSpecialOffersID().size == 3

                    return OfferData(
                        defaultPrice = price1Formatted,
                        currentPrice = price2Formatted,
                        percentage = percentageOffered,
                        chargePerMonth = "",
                        offerWithTimerInRowFlag,
                        everyInappIsOnDiscountFlag,
                        getDiscountPercent(offerType)
                    )
                } else {
                    if (it.identifier == offerType) {
                        val price = inappHelper.getOfferPriceValue(offerType)
                        // The special price comes from the entry's plan_id and the regular one
                        // from the plan configured for offerType; a null plan_id throws.
                        val price2 = inappHelper.getPlanPriceValue(it.plan_id!!)
                        val price2Formatted = inappHelper.getPlanPriceFormatted(it.plan_id!!)
                        val price1Formatted = inappHelper.getOfferPriceFormatted(offerType)
                        val percentageOffered = utils.calculateDiscountPercent(price2, price)

                        offerWithTimerInRowFlag = getListOfSpecialOffersID().size < 3
                        everyInappIsOnDiscountFlag = getListOfSpecialOffersID().size == 3

                        return OfferData(
                            defaultPrice = price1Formatted,
                            currentPrice = price2Formatted,
                            percentage = percentageOffered,
                            chargePerMonth = "",
                            offerWithTimerInRowFlag,
                            everyInappIsOnDiscountFlag,
                            getDiscountPercent(offerType)
                        )
                    }
                }
            }

            // No durable entry exists, so the row gets the regular durable price and no charge
            // line. The all-on-discount flag is still true when there are exactly three special
            // plan ids.
            if (offerType == identifierType.durable) {
                val defaultPrice = inappHelper.getDurablePriceFormatted()
                offerWithTimerInRowFlag = false
                everyInappIsOnDiscountFlag = getListOfSpecialOffersID().size == 3

                return OfferData(
                    defaultPrice,
                    currentPrice = "",
                    percentage = 0,
                    chargePerMonth = "",
                    offerWithTimerInRowFlag,
                    everyInappIsOnDiscountFlag,
                    getDiscountPercent(offerType)
                )
            }

            // No entry exists for this subscription, so the row gets the regular price, both flags
            // false, and the per-period line from getPriceText, as in the no-offer branch.
            val defaultPrice = inappHelper.getOfferPriceFormatted(offerType)
            offerWithTimerInRowFlag = false
            everyInappIsOnDiscountFlag = false
            return OfferData(
                defaultPrice,
                currentPrice = "",
                percentage = 0,
                chargePerMonth = getPriceText(offerType, context),
                offerWithTimerInRowFlag,
                everyInappIsOnDiscountFlag,
                getDiscountPercent(offerType)
            )
        }
    }
}
