/*
 * Adds up ad revenue and reports it to Firebase and AppsFlyer through AppEventsHelper.
 * setTotalRevenueForUser takes micro-unit amounts, adds each one to a lifetime total kept in
 * shared preferences and to a per-session counter, sets a user property and fires every threshold
 * event the total has reached. setAdsRevenue only adds to the session field adsRevenue. When the
 * process lifecycle pauses, onPause logs both session sums and zeroes them. Yandex impression JSON
 * is handled on a separate path: it is parsed, added to its own stored total and logged to both
 * services.
 */
package com.landetor.core.ads.ltv

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.appsflyer.adrevenue.adnetworks.generic.MediationNetwork
import com.landetor.core.ads_yandex.impression.revenue.dataclasses.YaImpressionRevData
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.Utils
import com.google.gson.Gson
import java.util.Currency
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton that registers itself with ProcessLifecycleOwner in init, the one instance gets
 * ON_PAUSE when the app as a whole leaves the foreground, not once per activity.
 */
@Singleton
class AdsRevenueHelper @Inject constructor(
    val sharedPrefsManager: SharedPrefsManager,
    private val appEventsHelper: AppEventsHelper,
    private val utils: Utils
) : LifecycleObserver {

    /**
     * Thresholds are in whole currency units, in ascending order, and are compared with the
     * lifetime total, not the last amount; for example, a total of 0.6 qualifies ltv_0005,
     * ltv_0010 and ltv_0050.
     */
    private val ltvEvents: Array<LtvEvent> = arrayOf(
        LtvEvent("ltv_0005", 0.05f, appEventsHelper),
        LtvEvent("ltv_0010", 0.1f, appEventsHelper),
        LtvEvent("ltv_0050", 0.5f, appEventsHelper),
        LtvEvent("ltv_0100", 1f, appEventsHelper),
        LtvEvent("ltv_0500", 5f, appEventsHelper),
        LtvEvent("ltv_1000", 10f, appEventsHelper),
        LtvEvent("ltv_2000", 20f, appEventsHelper),
        LtvEvent("ltv_3000", 30f, appEventsHelper),
        LtvEvent("ltv_5000", 50f, appEventsHelper),
    )
    /**
     * Sum of the converted amounts from setTotalRevenueForUser since the last pause;
     * logTotalRevenuePerUser reports it and sets it back to zero.
     */
    private var revenuePerSession: Float = 0f

    /**
     * Ad revenue accumulated during the current session
     */
    var adsRevenue: Float = 0f

    /**
     * Returns 0 until the first total has been stored.
     */
    private fun getTotalRevenueForUser(): Float =
        sharedPrefsManager.getSharedPreferences().getFloat(TOTAL_REVENUE_FOR_USER_PREFS_KEY, 0f)


    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * Widens to Double, so the input is still in micro units.
     */
    fun setTotalRevenueForUser(newRevenue: Long) = setTotalRevenueForUser(newRevenue.toDouble())

    @Suppress("MemberVisibilityCanBePrivate")
    fun setTotalRevenueForUser(newRevenue: Double) {
        // Read before the write so the new total is old plus this amount: stored 0.04 plus 20_000
        // micro (0.02) gives 0.06, which then qualifies ltv_0005.
        val oldRevenue = getTotalRevenueForUser()
        val realCurrentRevenue = convertMicroTotalRevenueToRealRevenue(newRevenue)
        //Event for specific section ltv in application
        logSpecificSectionRevenue(realCurrentRevenue)
        // The stored total and the session counter are both Float, so the amount is narrowed once
        // here and reused for both.
        val castRealCurrentRevenue = realCurrentRevenue.toFloat()
        setRevenuePerSession(castRealCurrentRevenue)
        val finalRevenue = oldRevenue + castRealCurrentRevenue
        // apply() writes asynchronously, so the fresh total is passed on directly instead of being
        // read back.
        sharedPrefsManager.getSharedPreferences()
            .edit()
            .putFloat(TOTAL_REVENUE_FOR_USER_PREFS_KEY, finalRevenue)
            .apply()

        // Gets the lifetime total, so thresholds reflect all revenue recorded for the user.
        tryToSendPaidEventOnFirebase(finalRevenue)
    }

    /**
     * Adds revenue given in micro units to the session ad revenue
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun setAdsRevenue(newRevenue: Double) {
        val realCurrentRevenue = convertMicroTotalRevenueToRealRevenue(newRevenue)
        setAdsRevenuePerSession(realCurrentRevenue.toFloat())
    }

    /**
     * Sends each single converted amount as ltv_module, tagged with the lowercased name of the
     * last active module.
     */
    private fun logSpecificSectionRevenue(adValueInUsDollars: Double, fromAds: Boolean = false) {
        val analyticType = listOf(AppEventsHelper.AnalyticsType.Firebase)
        val moduleName = utils.returnLastActiveModule().toString().lowercase()
        appEventsHelper.logEvent(
            analyticType, false, "ltv_module",
            AppEventsHelper.ParameterObject("value", adValueInUsDollars),
            AppEventsHelper.ParameterObject("module_name", moduleName)
        )
    }

    private fun setAdsRevenuePerSession(currentRevenue: Float) {
        adsRevenue += currentRevenue
    }

    private fun resetAdsRevenue() {
        adsRevenue = 0f
    }

    /**
     * Every threshold at or below the total is triggered again on each call; LtvEvent passes
     * oncePerAppSession = true with each of these calls.
     */
    private fun tryToSendPaidEventOnFirebase(currentRevenue: Float) {
        setFirebaseUserTotalRevenueProperty(currentRevenue)
        ltvEvents.forEachIndexed { index, event ->
            if (currentRevenue >= event.value) {
                ltvEvents[index].logEventIfNeeded()
            }
        }
    }

    private fun setFirebaseUserTotalRevenueProperty(currentRevenue: Float) {
        appEventsHelper.setFirebaseUserProperty(
            AppEventsHelper.UserPropertyType.TotalRevenue,
            currentRevenue.toString()
        )
    }

    /**
     * Sends the session sum under two event names and, for rewarded users, a third event, then
     * zeroes the counter so the next session starts from 0.
     */
    private fun logTotalRevenuePerUser() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase),
            false,
            "ltv_total",
            AppEventsHelper.ParameterObject("value", revenuePerSession.toDouble()),
            AppEventsHelper.ParameterObject("currency", "USD")
        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase), false,
            "ltv_total_full",
            AppEventsHelper.ParameterObject("value", revenuePerSession.toDouble()),
            AppEventsHelper.ParameterObject("currency", "USD")
        )
        if (utils.isRewordedUser()) {
            val parameterValueObject: Double
            if (utils.isRewordedUserPrevValueLogged()) {
                parameterValueObject = revenuePerSession.toDouble()
            } else {
                //The stored total is reported once, afterwards only the session revenue
                parameterValueObject = getTotalRevenueForUser().toDouble()
            }
            // Marked on every pass, so only the first report for this user carries the stored
            // lifetime total.
            utils.markRewordedUserPrevValueLogged()

            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "ltv_total_rewarded",
                AppEventsHelper.ParameterObject("value", parameterValueObject),
                AppEventsHelper.ParameterObject("currency", "USD")
            )
        }
        resetRevenuePerSession()
    }

    /**
     * Sends the same session sum to Firebase and to AppsFlyer, using the AppsFlyer af_ parameter
     * names, and resets it only after both calls.
     */
    private fun logAdsRevenuePerUser() {
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.Firebase), false,
            "ltv_adrevenue",
            AppEventsHelper.ParameterObject("value", adsRevenue.toDouble()),
            AppEventsHelper.ParameterObject("currency", "USD")
        )
        appEventsHelper.logEvent(
            listOf(AppEventsHelper.AnalyticsType.AppsFlyer), false,
            "ltv_adrevenue",
            AppEventsHelper.ParameterObject("af_revenue", adsRevenue.toDouble()),
            AppEventsHelper.ParameterObject("af_currency", "USD")
        )
        resetAdsRevenue()
    }

    private fun setRevenuePerSession(revenue: Float) {
        revenuePerSession += revenue
    }

    private fun resetRevenuePerSession() {
        revenuePerSession = 0f
    }

    /**
     * The two calls touch separate fields, so their order has no effect on the values sent.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        logTotalRevenuePerUser()
        logAdsRevenuePerUser()
    }

    fun logYaImpressionAdRevenue(
        rawImpressionData: String?,
        additionalRevData: AdditionalYandexRevData,
    ) {
        // -1 is kept when the input is null, revenueUSD is missing or parsing throws, and the
        // positive check below then skips all logging.
        var parsedValue: Double = -1.0
        // Read before parsing; the nested function adds the impression to this value.
        val previousRevenue: Float =
            sharedPrefsManager.getSharedPreferences()
                .getFloat(TOTAL_YANDEX_AD_REVENUE_FOR_USER_PREFS_KEY, 0f)

        try {
            // Gson returns null for null input, hence the safe calls on revenueData.
            val revenueData =
                Gson().fromJson(rawImpressionData, YaImpressionRevData::class.java)
            parsedValue = revenueData?.revenueUSD?.toDouble() ?: -1.0
        } catch (e: Exception) {
            // unparsable impression data is ignored
        }

        // Amounts on this path are already whole USD, unlike the micro units handled by
        // setTotalRevenueForUser.
        fun sendFirebaseAnalyticsImpressionRev(impressionAbsRevenue: Double) {
            // Summed as Double and stored as Float: for example, 0.5 stored plus 0.02 gives 0.52.
            val finalRevenue = previousRevenue + impressionAbsRevenue
            sharedPrefsManager.getSharedPreferences()
                .edit()
                .putFloat(
                    TOTAL_YANDEX_AD_REVENUE_FOR_USER_PREFS_KEY,
                    finalRevenue.toFloat()
                ).apply()

            appEventsHelper.setFirebaseUserProperty(
                AppEventsHelper.UserPropertyType.TotalYandexAdRevenue,
                finalRevenue.toString()
            )
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase), false,
                "ltv_adrevenue_ya",
                AppEventsHelper.ParameterObject("value", parsedValue),
                AppEventsHelper.ParameterObject("currency", "USD")
            )
        }

        // Zero or negative values leave the stored Yandex total and both services untouched.
        if (parsedValue > 0) {
            sendFirebaseAnalyticsImpressionRev(parsedValue)
            logImpressionRevOnAppsFlyer(parsedValue, additionalRevData)
        }
    }

    /**
     * Reports one impression to the AppsFlyer ad revenue connector as Yandex mediation in USD,
     * with unit, type and placement as extra parameters.
     */
    private fun logImpressionRevOnAppsFlyer(
        parsedValue: Double,
        additionalRevData: AdditionalYandexRevData,
    ) {
        var additionalParametersBundle: MutableMap<String, String> = HashMap()
        additionalParametersBundle["ad_unit"] = additionalRevData.adUnit
        additionalParametersBundle["ad_type"] = additionalRevData.adType
        additionalParametersBundle["placement"] = additionalRevData.adPlacement

        AppsFlyerAdRevenue.logAdRevenue(
            "yandex", MediationNetwork.Yandex,
            Currency.getInstance(Locale.US), parsedValue,
            additionalParametersBundle
        )
    }

    data class AdditionalYandexRevData(
        val adUnit: String,
        val adType: String,
        val adPlacement: String
    )

    /**
     * Converts revenue given in micro units to whole units
     */
    private fun convertMicroTotalRevenueToRealRevenue(revenue: Double): Double =
        revenue / 1_000_000

    /**
     * value is a threshold in whole units; logEventIfNeeded sends only the name, with no
     * parameters.
     */
    data class LtvEvent(
        val name: String,
        val value: Float,
        val appEventsHelper: AppEventsHelper
    ) {
        fun logEventIfNeeded() {
            appEventsHelper.logEvent(
                listOf(AppEventsHelper.AnalyticsType.Firebase),
                oncePerAppSession = true,
                eventName = name,
            )
        }
    }

    /**
     * The Yandex total is kept under its own key and is never added to the general lifetime total.
     */
    companion object {
        const val TOTAL_REVENUE_FOR_USER_PREFS_KEY = "TOTAL_REVENUE_FOR_USER_PREFS_KEY"
        const val TOTAL_YANDEX_AD_REVENUE_FOR_USER_PREFS_KEY =
            "TOTAL_YANDEX_AD_REVENUE_FOR_USER_PREFS_KEY"
        const val billion = 1_000_000.toDouble()
    }
}
