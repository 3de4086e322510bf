/*
 * Sends the app's analytics events to Firebase and AppsFlyer, and keeps a little state used to tag
 * those events. recordScreenView logs a screen_view and remembers the last screen other than
 * GoPro_Scr. returnModulePlacementFirebaseParameterValue later maps that screen to a placement
 * string. logEvent and logFtuEvent share one path: an optional once-only check stored in shared
 * preferences, then a dispatch to each listed backend. Firebase receives a Bundle and AppsFlyer a
 * map. initializeAnalytics starts the AppsFlyer SDK and its ad-revenue module once per instance,
 * and campaign ids from GAdsHelper become Firebase user properties before being reset.
 */
package com.landetor.core.events

import analytics2.AppEventType
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib
import com.appsflyer.adrevenue.AppsFlyerAdRevenue
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleActivity
import com.landetor.core.events.ScreenViewLocationNames.LastVisibleScreen
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.utils.GAdsHelper
import com.landetor.core.utils.Utils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so lastVisibleScreen and analyticsInitialized are shared by every class
 * that injects it.
 */
@Singleton
class AppEventsHelper @Inject constructor(val sharedPrefsManager: SharedPrefsManager, @ApplicationContext val context: Context, val gAdsHelper: GAdsHelper) {
    var listOfExternalRingtonesIDs = arrayListOf<String>()
    /**
     * A fixed value, so every screen_view reports MainActivity as its screen class whatever screen
     * is passed in.
     */
    private val lastVisibleActivity = LastVisibleActivity.MainActivity

    /**
     * Stays null until the first recordScreenView call, and a null value maps to "other" in
     * returnModulePlacementFirebaseParameterValue.
     */
    private var lastVisibleScreen: LastVisibleScreen? = null

    fun logEvvaTorOnSetAsClick(soundID: String)
    {
        ParameterObject("sound_id",soundID)
    }

    fun logBirdSoundPlayedPlayed(soundID: String)
    {
        ParameterObject("sound_id",soundID)
    }

    fun logMelleRaOnSetAsClick(songID: String)
    {
        ParameterObject("song_id",songID)
    }

    fun logMelleRaSongPlayed(songID: String)
    {
        ParameterObject("song_id",songID)
    }

    fun recordScreenView(lVS: LastVisibleScreen) {
        // GoPro_Scr is still logged but not remembered, so the placement keeps pointing at the
        // screen the user came from: Ringtones_ViewPager_Scr followed by GoPro_Scr still yields
        // "single".
        if(lVS != LastVisibleScreen.GoPro_Scr)lastVisibleScreen = lVS
        // the name of the ACTIVITY/FRAGMENT in relation to our archtecture
        val screenClass: String = lastVisibleActivity.toString()
        // the name of the specific SCREEN in relation to our UI
        val screenName: String = lVS.toString()
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
                param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
            }.bundle
        )
    }

    /**
     * Groups the remembered screen into coarse placement values: category lists, item lists,
     * single-item pagers, the offers landing page, and "other" for every remaining screen or for
     * null.
     */
    fun returnModulePlacementFirebaseParameterValue(): String
    {
        return when(lastVisibleScreen)
        {
            LastVisibleScreen.CallSreen_Categories_Scr, LastVisibleScreen.Classical_Categories_Scr, LastVisibleScreen.LiveWallpaper_Categories_Scr,
            LastVisibleScreen.Ringtones_Categories_Scr, LastVisibleScreen.Wallpapers_Categories_Scr ->
            {
                "cat_list"
            }

            LastVisibleScreen.BSounds_SoundsList_Scr, LastVisibleScreen.CallSreen_GridList_Scr, LastVisibleScreen.Classical_SoundsList_Scr,
            LastVisibleScreen.LiveWallpaper_GridList_Scr ,LastVisibleScreen.Ringtones_SoundsList_Scr, LastVisibleScreen.Wallpapers_GridList_Scr
            ->
            {
                "item_list"
            }

            LastVisibleScreen.CallSreen_ViewPager_Scr, LastVisibleScreen.LiveWallpaper_ViewPager_Scr, LastVisibleScreen.Ringtones_ViewPager_Scr,
            LastVisibleScreen.Wallpapers_ViewPager_Scr, ->
            {
                "single"
            }

            LastVisibleScreen.LndPg_Offers_Scr ->
            {
                "landing_page"
            }

            else ->
            {
                "other"
            }
        }
    }

    fun initializeAnalytics()
    {
        // Only the first call runs the SDK setup; any later call finds the flag already true and
        // does nothing.
        if(!analyticsInitialized)
        {
            initFlurry()
            initAppsFlyer()
        }
        analyticsInitialized = true
    }


    /**
     * The value is kept as Any: the Firebase path keeps only Int, Double, Float and String values,
     * while the AppsFlyer path passes any value through.
     */
    data class ParameterObject(val parameterKey: String, val parameterValue: Any)

    private var analyticsInitialized = false

    enum class AnalyticsType
    {
        Firebase,
        Flurry,
        AppsFlyer,
        Facebook
    }

    private fun initFlurry() {
    }

    private fun initAppsFlyer()
    {
        // Passes null for the conversion-data listener, so no install attribution callbacks are
        // received here.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
        AppsFlyerLib.getInstance().setDebugLog(false)
        AppsFlyerLib.getInstance().enableTCFDataCollection(true)
        AppsFlyerLib.getInstance().start(context)
        // Signals through this shared field that the AppsFlyer SDK has been started.
        Utils.iniAppFlayerValidation.postValue(true)

        // The cast depends on the injected context being the application context, which the
        // ApplicationContext qualifier supplies.
        AppsFlyerAdRevenue.initialize(AppsFlyerAdRevenue.Builder(context as Application).build())
    }

    /**
     * With oncePerAppSession set, the flag is kept in shared preferences, so it survives restarts;
     * the event is sent again only after that preference is cleared.
     */
    fun logEvent (analyticsTypes: List<AnalyticsType>, oncePerAppSession: Boolean, eventName: String, vararg eventParameters: ParameterObject)
    {
        if(oncePerAppSession)
        {
            // The key is built from the event name, e.g. "signup" gives "signuplogged_prefs_key".
            val oneTimeLoggingPrefsKey = eventName + "logged_prefs_key"
            val eventAlreadySent = sharedPrefsManager.sharedPreferences.getBoolean(oneTimeLoggingPrefsKey,false)
            // The flag is written before any backend is called, so the event counts as sent even
            // if no backend is listed.
            if(eventAlreadySent) return else sharedPrefsManager.sharedPreferences.edit().putBoolean(oneTimeLoggingPrefsKey,true).apply()
        }

        // Each entry in the list triggers one send, so a backend listed twice gets the event twice
        // and an empty list sends nothing.
        analyticsTypes.forEach {
            when(it)
            {
                AnalyticsType.Firebase ->
                {
                    logFirebaseEvent(eventName,*eventParameters)
                }
                AnalyticsType.Flurry ->
                {
                    logFlurryEvent(eventName, *eventParameters)
                }
                AnalyticsType.Facebook ->
                {
                    logFacebookEvent(eventName,*eventParameters)
                }
                AnalyticsType.AppsFlyer ->
                {
                    logAppsFlyerEvent(eventName,*eventParameters)
                }
            }
        }
    }

    /**
     * Unlike logEvent, the once-only key comes from the first parameter's value, not the event
     * name. With no parameters the check is skipped and the event is always sent.
     */
    fun logFtuEvent (analyticsTypeList: List<AnalyticsType>, oneTimeLogEvent: Boolean, eventName: String, vararg parameters: ParameterObject)
    {
        if(oneTimeLogEvent)
        {
            if(parameters.isNotEmpty())
                {
                    // A first parameter ("step", 3) gives "3logged_prefs_key", so different events
                    // whose first value is 3 share one flag.
                    val oneTimeLoggingPrefsKey = parameters[0].parameterValue.toString() + "logged_prefs_key"
                    val eventAlreadySent = sharedPrefsManager.sharedPreferences.getBoolean(oneTimeLoggingPrefsKey,false)
                    if(eventAlreadySent) return else sharedPrefsManager.sharedPreferences.edit().putBoolean(oneTimeLoggingPrefsKey,true).apply()
                }
        }

        analyticsTypeList.forEach {
            when(it)
            {
                AnalyticsType.Firebase ->
                {
                    logFirebaseEvent(eventName,*parameters)
                }
                AnalyticsType.Flurry ->
                {
                    logFlurryEvent(eventName, *parameters)
                }
                AnalyticsType.Facebook ->
                {
                    logFacebookEvent(eventName,*parameters)
                }
                AnalyticsType.AppsFlyer ->
                {
                    logAppsFlyerEvent(eventName,*parameters)
                }
            }
        }
    }

    /**
     * Logs paid_ad_impression with all five values as strings, with the adapter class name stored
     * under the "network" key.
     */
    fun logeEventWithParametersForFirebaseNeededForCompains(valuemicros: String, currency: String, precision: String, adunitid: String, adapterClassName: String)
    {
        val bundle = Bundle()

        bundle.putString("valuemicros",valuemicros)
        bundle.putString("currency",currency)
        bundle.putString("precision",precision)
        bundle.putString("adunitid",adunitid)
        bundle.putString("network",adapterClassName)
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression",bundle)
    }

    private fun addParamToFireBaseBundle(bundle: Bundle, parameterObject: ParameterObject)
    {
        val parameterObjectValue = parameterObject.parameterValue
        // Values of any other type, such as Long or Boolean, match no branch and are left out of
        // the bundle without notice.
        when(parameterObjectValue)
        {
            is Int ->
            {
                bundle.putInt(parameterObject.parameterKey,parameterObjectValue)
            }
            is Double ->
            {
                bundle.putDouble(parameterObject.parameterKey,parameterObjectValue)
            }
            is Float ->
            {
                bundle.putFloat(parameterObject.parameterKey,parameterObjectValue)
            }
            is String ->
            {
                bundle.putString(parameterObject.parameterKey,parameterObject.parameterValue.toString())
            }
        }
    }

    private fun logFlurryEvent(eventName: String,vararg parameters: ParameterObject)
    {
    }

    private fun logFirebaseEvent(eventName: String, vararg parameters: ParameterObject)
    {
        // With no parameters an empty bundle is sent, and the event is still logged by name.
        val bundle = Bundle()
        parameters.forEach {
            addParamToFireBaseBundle(bundle,it)
        }
        FirebaseAnalytics.getInstance(context).logEvent(eventName,bundle)
    }

    private fun logAppsFlyerEvent(eventName: String, vararg parameters: ParameterObject)
    {
        // Stays null when there are no parameters, and that null is handed to AppsFlyer as is.
        var parametersHashMap: HashMap<String,Any>? = null

        if(parameters.isNotEmpty())
        {
            parametersHashMap = HashMap()
            parameters.forEach {
                // If two parameters share a key, the later one overwrites the earlier.
                parametersHashMap[it.parameterKey] = it.parameterValue
            }
        }

        AppsFlyerLib.getInstance().logEvent(context, eventName,parametersHashMap)
    }

    private fun logFacebookEvent(eventName: String, vararg parameters: ParameterObject)
    {
    }

    fun logCategoryOpened(catID: String) {
    }

    // Each activation goes to Firebase under its own event name, unless the user is premium.
    fun trackActivation(activationType: AppEventType) {
        // Used as an expression over the enum, this when must cover every AppEventType entry, so
        // adding an entry fails to compile until it is mapped here.
        val eventName = when (activationType) {
            AppEventType.ACTIVATION_CATEGORY -> "fm_category"
            AppEventType.ACTIVATION_MODULE -> "fm_module"
            AppEventType.ACTIVATION_LANDING -> "fm_landing"
            AppEventType.ACTIVATION_SINGLE_ITEM -> "fm_single_item"
            AppEventType.ACTIVATION_SOUND_PREVIEW -> "fm_sound_preview"
            AppEventType.ACTIVATION_SEARCH -> "fm_search"
        }
        // Sent on every call with no once-only check, and skipped entirely for premium users.
        if (!Utils.isUserPremium(context)) logEvent(listOf(AnalyticsType.Firebase), false, eventName)
    }

    /**
     * Writes the property under the enum's propertyName, not its constant name.
     */
    fun setFirebaseUserProperty(userPropertyType: UserPropertyType,propertyValue: String) = FirebaseAnalytics.getInstance(context).setUserProperty(userPropertyType.propertyName,propertyValue)

    /**
     * Returns true when either campaign id is present. The ids are reset after reading whether or
     * not either was set.
     */
    fun checkAndMarkUserAsCampaignUser(): Boolean {
        val campaignUserIdInstall = gAdsHelper.getUserGaInstallCampaignId()
        val campaignUserIdRetarget = gAdsHelper.getUserGaRetargetCampaignId()

        if (campaignUserIdInstall != null) {
            FirebaseAnalytics.getInstance(context).setUserProperty(UserPropertyType.AdGroupInstallUsers.propertyName,campaignUserIdInstall)
        }

        if (campaignUserIdRetarget != null) {
            FirebaseAnalytics.getInstance(context).setUserProperty(UserPropertyType.AdGroupRetargetUsers.propertyName,campaignUserIdRetarget)
        }

        gAdsHelper.resetCampaignIdValues()

        return campaignUserIdInstall != null || campaignUserIdRetarget != null
    }

    /**
     * Each entry carries the exact Firebase user-property name used by setFirebaseUserProperty and
     * checkAndMarkUserAsCampaignUser.
     */
    enum class UserPropertyType(val propertyName: String)
    {
        TotalRevenue("total_rev_property"),
        EngageTotalTimeSpent("engage_total_time_spend"),
        EngageSessionDuration("engage_session_duration"),
        EngageRewordedWatch("engage_rewarded_watched"),
        EngageContentSets("engage_content_sets"),
        EngageSearchQueries("engage_search_queries"),
        EngageContentPreviews("engage_content_previews"),
        EngageIapsImps("engage_iaps_imps"),
        EngagePossibleChurn("engage_possible_churn"),
        UISessionNumber("ui_session_number"),
        UITimeSpentInModule("ui_time_spent_module"),
        AdGroupInstallUsers("ad_group_install_users"),
        AdGroupRetargetUsers("ad_group_retarget_users"),
        TotalYandexAdRevenue("total_ya_ads_rev"),
        EngageUserReview("engage_user_review"),
        UsersWallpapers("users_wallpapers"),
        UsersCallScreens("users_call_screens");

        /**
         * The lookup throws NoSuchElementException when no entry has the given name, because it
         * uses first with no default.
         */
        companion object {
            // Looks up the entry by its Firebase property name
            fun valueOf(type: String): UserPropertyType = values().first { it.propertyName == type }
        }
    }

    fun TestLog(string: String) {
    }

    companion object {
        /**
         * Shared-preferences key that records whether the overall revenue events have already been
         * sent.
         */
        private const val OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY = "OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY"

        /**
         * Lives in the companion so callers can log without an injected instance; the event
         * carries no parameters.
         */
        fun logNotifEvent(context: Context, eventName: String)
        {
            val bundle = Bundle()
            FirebaseAnalytics.getInstance(context).logEvent(eventName,bundle)
        }
        /**
         * Sends two AppsFlyer events at most once per install: the stored total revenue and its
         * negation, both in USD. A stored 1.25 yields 1.25 for ltv_adrevenue_roas and -1.25 for
         * ltv_adrevenue_roas_cancel.
         */
        fun logEventOverallRevenueOnAppsFlyer(context: Context)
        {
            val prefKey = OVERALL_ROAS_CAMPAGINS_EVENT_PREFS_KEY
            val prefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
            val overallRoasCampaignsEventExists = prefs.getBoolean(prefKey,false)
            // The flag is set before the revenue is read or sent, so a later call returns early
            // even if logging fails.
            if(overallRoasCampaignsEventExists) return else prefs.edit().putBoolean(prefKey,true).apply()
            // The revenue is stored as a Float and widened to Double here; it is 0.0 when no value
            // has been saved.
            val totalRevenueForUser = prefs.getFloat("TOTAL_REVENUE_FOR_USER_PREFS_KEY", 0F).toDouble()

            // Parameters for positive event
            val parametersPositive = HashMap<String, Any>()
            parametersPositive["af_revenue"] = totalRevenueForUser
            parametersPositive["af_currency"] = "USD"

            AppsFlyerLib.getInstance().logEvent(context, "ltv_adrevenue_roas",parametersPositive)

            // Parameters for negative event
            val parametersNegative = HashMap<String, Any>()
            parametersNegative["af_revenue"] = totalRevenueForUser * -1
            parametersNegative["af_currency"] = "USD"

            AppsFlyerLib.getInstance().logEvent(context, "ltv_adrevenue_roas_cancel",parametersNegative)
        }
    }
}
