package com.landetor.classes.ui.viewmodel

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.landetor.classes.R
import com.landetor.core.firebase.json.dataclasses.v1.Offers
import com.landetor.core.firebase.json.dataclasses.v6.OffersIds
import com.landetor.core.firebase.json.dataclasses.v6.PurchaseOffersConfiguration
import com.landetor.core.firebase.json.dataclasses.v6.identifierType
import com.landetor.core.utils.LastActiveModule
import common.Utils
import config.RemoteConfigHelper
import inapp.InappHelper
import java.math.RoundingMode
import java.text.DecimalFormat
import model.OfferDisplayModel
import specialoffer.SpecialOfferController
import specialoffer.SpecialOfferState

/**
 * Supplies the go-pro price, discount and module texts. It routes purchases to the configured
 * special-offer plans while a special offer is in progress.
 */
class GoProGlobalViewModel(
    private val remoteConfigHelper: RemoteConfigHelper,
    private val utils: Utils,
    private val inappHelper: InappHelper,
    private val specialOfferController: SpecialOfferController
) : ViewModel() {

    fun buyFullVersion(activity: FragmentActivity) {
        val productDetailsMap = inappHelper.productDetailsMap
        // A null or empty details map makes this a no-op.
        if (!productDetailsMap.isNullOrEmpty()) {
            inappHelper.restoreMode = false
            // The default full-version product is replaced by a durable product from the remote config, if any
            var productDetails = productDetailsMap["bfr_buy_full_version"]
            // Every durable entry overwrites the choice, so the last durable offer in the config
            // wins. If that entry's product_id has no details in the map, productDetails becomes
            // null and no billing flow starts, even when the default product exists.
            for (offers in inappHelper.remoteConfigHelper.getOffers()) {
                if (offers.identifier == identifierType.durable) {
                    productDetails = productDetailsMap[offers.product_id]
                }
            }
            if (productDetails != null) {
                inappHelper.launchBillingFlow(activity, productDetails)
            }
        }
    }

    fun launchPurchaseFlow(activity: FragmentActivity, planId: String, productId: String) {
        inappHelper.purchase(planId, productId)
    }

    /**
     * Builds the price label from the yearly price. getOffers() must not be empty, because element
     * 0 is read directly. Its enabled flag picks both the divisor and the string template.
     */
    fun getDiscountedPriceText(yearlyProductType: identifierType, context: Context): String {
        val weeklyPrice = when (yearlyProductType) {
            identifierType.yearly -> {
                inappHelper.getPrice(identifierType.yearly) / 52.0
            }

            identifierType.weekly -> {
                // With offers[0].enabled, the yearly price is spread over 12 instead of 52. For
                // example, 60.00 / 12 = 5.00, while 60.00 / 52 ≈ 1.1538. This branch also divides
                // the yearly price, not the weekly one.
                inappHelper.getPrice(identifierType.yearly) / if (remoteConfigHelper.getOffers()[0].enabled) 12.0 else 52.0
            }

            else -> {
                // Any other type, durable included, yields 0.0, which is formatted as "0".
                0.0
            }
        }

        // Truncates to at most two decimals and drops trailing zeros: 1.1538 gives "1.15", 5.00
        // gives "5", and 3.999 gives "3.99". The decimal separator follows the default locale.
        val df = DecimalFormat("#.##")
        df.roundingMode = RoundingMode.DOWN
        val weeklyPriceRounded = df.format(weeklyPrice)
        // The currency comes from the first pricing phase of the plan behind the first offer with
        // the same identifier. Any failed lookup leaves it empty, so the text then starts with a
        // space.
        val priceCurrency = try {
            inappHelper.remoteConfigHelper.getOffers().firstOrNull { it.identifier == yearlyProductType }
                ?.let {
                    inappHelper.subscriptionPlanDetailMap[it.plan_id]!!.pricingPhases.pricingPhaseList[0].priceCurrencyCode
                } ?: ""
        } catch (e: Exception) {
            ""
        }

        val priceText = priceCurrency + " " + weeklyPriceRounded
        return if (remoteConfigHelper.getOffers()[0].enabled) {
            val monthlyPriceStr =
                context.resources.getString(R.string.go_pro_discounted_price).replace("{PRICE}", priceText)
            monthlyPriceStr
        } else {
            val weeklyPriceStr =
                context.resources.getString(R.string.go_pro_discounted_price_week).replace("{PRICE}", priceText)
            weeklyPriceStr
        }
    }

    /**
     * Only yearly gets a computed value, and every other type returns "0%". When offers[0] is
     * enabled, the yearly price per month is compared with the monthly price. Otherwise it is
     * compared per week with the weekly price, e.g. yearly 52.00 gives 1.00 per week against a
     * weekly price of 2.00.
     */
    fun getDiscountPercent(type: identifierType): String {
        var discountPercent = 0
        when (type) {
            identifierType.yearly -> {
                val isOffer1 = remoteConfigHelper.getOffers()[0].enabled
                if (isOffer1) {
                    val yearlyPrice = inappHelper.getPrice(identifierType.yearly) / 12.0
                    val regularMonthlyPrice = inappHelper.getPrice(identifierType.monthly)
                    discountPercent = utils.calculatePercent(yearlyPrice, regularMonthlyPrice)
                } else {
                    val yearlyPrice = inappHelper.getPrice(identifierType.yearly) / 52.0
                    val regularWeeklyPrice = inappHelper.getPrice(identifierType.weekly)
                    discountPercent = utils.calculatePercent(yearlyPrice, regularWeeklyPrice)
                }
            }
            else -> {}
        }
        return "$discountPercent%"
    }

    fun getModuleSubtitle(context: Context): String {
        // Each known module puts its own title into the shared unlock label.
        val subtitle = when ((utils.getLastActiveModule())) {
            LastActiveModule.RINGTONES -> {
                context.resources.getString(R.string.go_vip_unlock_all_label)
                    .replace(
                        "{MODULE_NAME}",
                        context.resources.getString(R.string.title_ringtones)
                    )
            }

            LastActiveModule.WALLPAPERS -> {
                context.resources.getString(R.string.go_vip_unlock_all_label)
                    .replace(
                        "{MODULE_NAME}",
                        context.resources.getString(R.string.title_wallpapers)
                    )
            }

            LastActiveModule.CALL_SCREENS -> {
                context.resources.getString(R.string.go_vip_unlock_all_label)
                    .replace(
                        "{MODULE_NAME}",
                        context.resources.getString(R.string.title_callscreen)
                    )
            }

            LastActiveModule.LIVE_WALLPAPERS -> {
                context.resources.getString(R.string.go_vip_unlock_all_label)
                    .replace(
                        "{MODULE_NAME}",
                        context.resources.getString(R.string.title_livewallpaper)
                    )
            }

            LastActiveModule.CLASSICAL_MUSIC -> {
                context.resources.getString(R.string.go_vip_unlock_all_label)
                    .replace(
                        "{MODULE_NAME}",
                        context.resources.getString(R.string.title_classical_music)
                    )
            }

            LastActiveModule.SLEEP_MUSIC -> {
                context.resources.getString(R.string.go_vip_unlock_all_label)
                    .replace(
                        "{MODULE_NAME}",
                        context.resources.getString(R.string.title_sleep_music)
                    )
            }

            LastActiveModule.BIRD_SOUNDS -> {
                context.resources.getString(R.string.go_vip_unlock_all_label)
                    .replace(
                        "{MODULE_NAME}",
                        context.resources.getString(R.string.title_bird_sounds)
                    )
            }
            else -> {
                // For an unlisted module, the placeholder is removed and the label has no module
                // name.
                context.resources.getString(R.string.go_vip_unlock_all_label).replace("{MODULE_NAME}", "")
            }
        }
        return subtitle
    }

    /**
     * Each known module fills five slots with other module titles, never its own, and blanks
     * {MODULE_NAME_6}. The fallback fills all six slots.
     */
    fun getFeatureListText(context: Context): String {
        return when ((utils.getLastActiveModule())) {
            LastActiveModule.RINGTONES -> {
                context.resources.getString(R.string.go_pro_feature_list)
                    .replace(
                        "{MODULE_NAME_1}",
                        context.resources.getString(R.string.title_callscreen)
                    )
                    .replace(
                        "{MODULE_NAME_2}",
                        context.resources.getString(R.string.title_classical_music)
                    )
                    .replace(
                        "{MODULE_NAME_3}",
                        context.resources.getString(R.string.title_bird_sounds)
                    )
                    .replace(
                        "{MODULE_NAME_4}",
                        context.resources.getString(R.string.title_wallpapers)
                    )
                    .replace(
                        "{MODULE_NAME_5}",
                        context.resources.getString(R.string.title_livewallpaper)
                    )
                    .replace("{MODULE_NAME_6}", "")
            }

            LastActiveModule.WALLPAPERS -> {
                context.resources.getString(R.string.go_pro_feature_list)
                    .replace(
                        "{MODULE_NAME_1}",
                        context.resources.getString(R.string.title_ringtones)
                    )
                    .replace(
                        "{MODULE_NAME_2}",
                        context.resources.getString(R.string.title_callscreen)
                    )
                    .replace(
                        "{MODULE_NAME_3}",
                        context.resources.getString(R.string.title_classical_music)
                    )
                    .replace(
                        "{MODULE_NAME_4}",
                        context.resources.getString(R.string.title_bird_sounds)
                    )
                    .replace(
                        "{MODULE_NAME_5}",
                        context.resources.getString(R.string.title_livewallpaper)
                    )
                    .replace("{MODULE_NAME_6}", "")
            }

            LastActiveModule.CALL_SCREENS -> {
                context.resources.getString(R.string.go_pro_feature_list)
                    .replace(
                        "{MODULE_NAME_1}",
                        context.resources.getString(R.string.title_ringtones)
                    )
                    .replace(
                        "{MODULE_NAME_2}",
                        context.resources.getString(R.string.title_wallpapers)
                    )
                    .replace(
                        "{MODULE_NAME_3}",
                        context.resources.getString(R.string.title_classical_music)
                    )
                    .replace(
                        "{MODULE_NAME_4}",
                        context.resources.getString(R.string.title_bird_sounds)
                    )
                    .replace(
                        "{MODULE_NAME_5}",
                        context.resources.getString(R.string.title_livewallpaper)
                    )
                    .replace("{MODULE_NAME_6}", "")

            }

            LastActiveModule.LIVE_WALLPAPERS -> {
                context.resources.getString(R.string.go_pro_feature_list)
                    .replace(
                        "{MODULE_NAME_1}",
                        context.resources.getString(R.string.title_ringtones)
                    )
                    .replace(
                        "{MODULE_NAME_2}",
                        context.resources.getString(R.string.title_callscreen)
                    )
                    .replace(
                        "{MODULE_NAME_3}",
                        context.resources.getString(R.string.title_classical_music)
                    )
                    .replace(
                        "{MODULE_NAME_4}",
                        context.resources.getString(R.string.title_bird_sounds)
                    )
                    .replace(
                        "{MODULE_NAME_5}",
                        context.resources.getString(R.string.title_wallpapers)
                    )
                    .replace("{MODULE_NAME_6}", "")

            }

            LastActiveModule.CLASSICAL_MUSIC -> {
                context.resources.getString(R.string.go_pro_feature_list)
                    .replace(
                        "{MODULE_NAME_1}",
                        context.resources.getString(R.string.title_ringtones)
                    )
                    .replace(
                        "{MODULE_NAME_2}",
                        context.resources.getString(R.string.title_callscreen)
                    )
                    .replace(
                        "{MODULE_NAME_3}",
                        context.resources.getString(R.string.title_bird_sounds)
                    )
                    .replace(
                        "{MODULE_NAME_4}",
                        context.resources.getString(R.string.title_wallpapers)
                    )
                    .replace(
                        "{MODULE_NAME_5}",
                        context.resources.getString(R.string.title_livewallpaper)
                    )
                    .replace("{MODULE_NAME_6}", "")

            }

            LastActiveModule.SLEEP_MUSIC -> {
                context.resources.getString(R.string.go_pro_feature_list)
                    .replace(
                        "{MODULE_NAME_1}",
                        context.resources.getString(R.string.title_ringtones)
                    )
                    .replace(
                        "{MODULE_NAME_2}",
                        context.resources.getString(R.string.title_classical_music)
                    )
                    .replace(
                        "{MODULE_NAME_3}",
                        context.resources.getString(R.string.title_callscreen)
                    )
                    .replace(
                        "{MODULE_NAME_4}",
                        context.resources.getString(R.string.title_bird_sounds)
                    )
                    .replace(
                        "{MODULE_NAME_5}",
                        context.resources.getString(R.string.title_wallpapers)
                    )
                    .replace("{MODULE_NAME_6}", "")

            }

            LastActiveModule.BIRD_SOUNDS -> {
                context.resources.getString(R.string.go_pro_feature_list)
                    .replace(
                        "{MODULE_NAME_1}",
                        context.resources.getString(R.string.title_ringtones)
                    )
                    .replace(
                        "{MODULE_NAME_2}",
                        context.resources.getString(R.string.title_callscreen)
                    )
                    .replace(
                        "{MODULE_NAME_3}",
                        context.resources.getString(R.string.title_classical_music)
                    )
                    .replace(
                        "{MODULE_NAME_4}",
                        context.resources.getString(R.string.title_wallpapers)
                    )
                    .replace(
                        "{MODULE_NAME_5}",
                        context.resources.getString(R.string.title_livewallpaper)
                    )
                    .replace("{MODULE_NAME_6}", "")

            }

            else -> {
                context.resources.getString(R.string.go_pro_feature_list)
                    .replace(
                        "{MODULE_NAME_1}",
                        context.resources.getString(R.string.title_ringtones)
                    )
                    .replace(
                        "{MODULE_NAME_2}",
                        context.resources.getString(R.string.title_callscreen)
                    )
                    .replace(
                        "{MODULE_NAME_3}",
                        context.resources.getString(R.string.title_classical_music)
                    )
                    .replace(
                        "{MODULE_NAME_4}",
                        context.resources.getString(R.string.title_bird_sounds)
                    )
                    .replace(
                        "{MODULE_NAME_5}",
                        context.resources.getString(R.string.title_wallpapers)
                    )
                    .replace(
                        "{MODULE_NAME_6}",
                        context.resources.getString(R.string.title_livewallpaper)
                    )

            }
        }
    }

    /**
     * Filled by loadConfiguration. The two offer-count flags are also rewritten by every
     * getOfferDisplayModel call, so they reflect the most recent card built.
     */
    var offersIds: List<OffersIds> = emptyList()
    lateinit var remotePurchaseOffers : PurchaseOffersConfiguration
    private lateinit var listOfSpecialOffersID: ArrayList<String>
    var purchaseInProgress = false
    var lessThanThreeOffers = false
    var hasThreeOffers = false

    /**
     * Must run before getListOfSpecialOffersID is called. The special-offer id list is rebuilt
     * from scratch on every call.
     */
    fun loadConfiguration() {
        offersList = remoteConfigHelper.getOffers()
        remotePurchaseOffers = remoteConfigHelper.getPurchaseOffersConfiguration()
        offersIds = remoteConfigHelper.getPurchaseOffersConfiguration().offers_ids
        // Assigned before the loop because the getter reads this lateinit field.
        listOfSpecialOffersID = ArrayList()
        remotePurchaseOffers.offers_ids.forEach {
            getListOfSpecialOffersID().add(it.plan_id)
        }
        // This method only ever sets the flag and never clears it, so a later call in another
        // state leaves it true.
        if (specialOfferController.state == SpecialOfferState.IN_PROGRESS) {
            purchaseInProgress = true
        }
    }

    fun buyDurableOffer(activity: FragmentActivity) {
        // Special-offer products are used only while a special offer is in progress and offersIds
        // has entries. Otherwise the regular full-version purchase runs.
        if (offersIds.isNotEmpty() && purchaseInProgress) {
            for (offerIds in offersIds) {
                if (offerIds.identifier == identifierType.durable) {
                    val productId = offerIds.product_id
                    val productDetailsMap = inappHelper.productDetailsMap
                    if (!productDetailsMap.isNullOrEmpty()) {
                        inappHelper.restoreMode = false
                        val productDetails = productDetailsMap[productId]
                        if (productDetails != null) {
                            inappHelper.launchBillingFlow(activity, productDetails)
                        }
                    }
                    // This returns after the first durable entry even when no details are found,
                    // so buyFullVersion is not used as a fallback in that case.
                    return
                }
            }
            // Reached only when offersIds holds no durable entry.
            buyFullVersion(activity)
        } else {
            buyFullVersion(activity)
        }
    }

    var offersList = ArrayList<Offers>()

    fun purchaseOffer(activity: FragmentActivity, identifierTypeArg: identifierType) {
        if (offersIds.isNotEmpty() && purchaseInProgress) {
            // The first entry whose identifier matches wins. Without a match, the regular plan and
            // product for that type are bought.
            for (offerIds in offersIds) {
                if (offerIds.identifier == identifierTypeArg) {
                    launchPurchaseFlow(activity, offerIds.plan_id, offerIds.product_id)
                    return
                }
            }
            launchPurchaseFlow(activity, inappHelper.getPlanId(identifierTypeArg), inappHelper.getProductId(identifierTypeArg))
        } else {
            launchPurchaseFlow(activity, inappHelper.getPlanId(identifierTypeArg), inappHelper.getProductId(identifierTypeArg))
        }
    }

    /**
     * Throws if called before loadConfiguration has assigned the list.
     */
    fun getListOfSpecialOffersID(): ArrayList<String> {
        return listOfSpecialOffersID
    }

    fun getOfferDisplayModel(identifierTypeArg: identifierType, context: Context): OfferDisplayModel {
        // purchaseInProgress is checked first. It only turns true inside loadConfiguration, after
        // listOfSpecialOffersID is assigned, so the short-circuit keeps the lateinit getter from
        // throwing when loadConfiguration has not run.
        if (purchaseInProgress && getListOfSpecialOffersID().isNotEmpty()) {

            // Entries are scanned in config order and the first match returns. A durable request
            // is always caught by the first block, so the generic block below only returns for
            // non-durable types.
            offersIds.forEach { offerIds ->
                if (offerIds.identifier == identifierType.durable && identifierTypeArg == identifierType.durable) {
                    // The discount compares the special product's price against the regular
                    // durable price.
                    val durableNormalPrice = inappHelper.getDurablePrice()
                    val durableSpecialPrice = inappHelper.getProductPrice(offerIds.product_id)
                    val formattedPrice = try {
                        // A missing map, product or one-time offer detail gives an empty price
                        // string instead of an exception.
                        inappHelper.productDetailsMap!![offerIds.product_id]!!.oneTimePurchaseOfferDetails!!.formattedPrice
                    } catch (e: Exception) {
                        ""
                    }
                    val title = inappHelper.getDurableTitle()
                    val discount = utils.calculatePercent(durableSpecialPrice, durableNormalPrice)
                    // The count covers every plan_id from offers_ids, durable entries included.
                    // With 2 ids lessThanThreeOffers is true, with exactly 3 hasThreeOffers is
                    // true, and with 4 or more both are false.
                    lessThanThreeOffers = getListOfSpecialOffersID().size < 3
                    hasThreeOffers = getListOfSpecialOffersID().size == 3
                    return OfferDisplayModel(
                        title,
                        formattedPrice,
                        discount,
                        "",
                        lessThanThreeOffers,
                        hasThreeOffers,
                        getDiscountPercent(identifierTypeArg)
                    )
                }

                if (offerIds.identifier == identifierTypeArg) {
                    val regularPriceValue = inappHelper.getPrice(identifierTypeArg)
                    val price = inappHelper.getPlanPrice(offerIds.plan_id)
                    val planPriceText = inappHelper.getPlanData(offerIds.plan_id)
                    val title = inappHelper.getTypeTitle(identifierTypeArg)
                    val discount = utils.calculatePercent(price, regularPriceValue)
                    lessThanThreeOffers = getListOfSpecialOffersID().size < 3
                    hasThreeOffers = getListOfSpecialOffersID().size == 3
                    return OfferDisplayModel(
                        title,
                        planPriceText,
                        discount,
                        "",
                        lessThanThreeOffers,
                        hasThreeOffers,
                        getDiscountPercent(identifierTypeArg)
                    )
                }
            }
            // No entry matched the requested type, so the flags are cleared and no special price
            // is shown. For durable, hasThreeOffers is still recomputed from the list size.
            hasThreeOffers = false
            lessThanThreeOffers = false
            if (identifierTypeArg == identifierType.durable) {
                val title = inappHelper.getDurableTitle()
                lessThanThreeOffers = false
                hasThreeOffers = getListOfSpecialOffersID().size == 3
                return OfferDisplayModel(
                    title,
                    "",
                    0,
                    "",
                    lessThanThreeOffers,
                    hasThreeOffers,
                    getDiscountPercent(identifierTypeArg)
                )
            } else {
                val title = inappHelper.getTypeTitle(identifierTypeArg)
                // The discount here is the Int 0. The special-price text is the regular per-period
                // label.
                return OfferDisplayModel(
                    title,
                    "",
                    -0,
                    getDiscountedPriceText(identifierTypeArg, context),
                    lessThanThreeOffers,
                    hasThreeOffers,
                    getDiscountPercent(identifierTypeArg)
                )
            }

        } else {
            lessThanThreeOffers = false
            hasThreeOffers = false
            val title = inappHelper.getTypeTitle(identifierTypeArg)
            // Both branches return 0 as the discount with the regular price label. For durable,
            // getDiscountedPriceText renders a price of "0".
            return if (identifierTypeArg == identifierType.durable) {
                // Shadows the title above so the durable card uses the durable title instead of
                // the type title.
                val title = inappHelper.getDurableTitle()
                OfferDisplayModel(
                    title,
                    "",
                    -0,
                    getDiscountedPriceText(identifierTypeArg, context),
                    lessThanThreeOffers,
                    hasThreeOffers,
                    getDiscountPercent(identifierTypeArg)
                )
            } else {
                OfferDisplayModel(
                    title,
                    "",
                    -0,
                    getDiscountedPriceText(identifierTypeArg, context),
                    lessThanThreeOffers,
                    hasThreeOffers,
                    getDiscountPercent(identifierTypeArg)
                )
            }
        }
    }
}
