/*
 * Sends app analytics events to Firebase Analytics and AppsFlyer, choosing the providers on each
 * call and optionally suppressing repeats with a flag stored in shared preferences. Entry points
 * such as trackActivation, sendAnalytics and logFtueEvent turn their input into an event name plus
 * KeyValuePair parameters. They then pass these to logFirebaseEvent, which builds a Bundle, or to
 * logAppsFlyerEvent, which builds a map. logScreenView records the current screen, and
 * getScreenCategory later combines it with the last active module read from preferences. Until
 * logScreenView has stored a screen, getScreenCategory can only return "caltenor" or "other".
 */
package analytics2

import android.content.Context
import android.os.Bundle

import activity.ActivityHolder

import app.common.Utils

import app.event.OneShotLiveData

import app.prefs.SharedPrefsManager

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList
import java.util.HashMap

import kotlin.text.B_2

class AppEventsHelper ( private val sharedPrefsManager: SharedPrefsManager , val context: Context , private val mainActivityHolder: ActivityHolder) {

    var initialized = false

    /**
     * Last screen passed to logScreenView, except GoPro_Scr; stays null until then, which
     * getScreenCategory maps to "other".
     */
    var currentScreen : ScreenName? = null

    var eventParams : Map<String,Any>? = null

    var source = "start"

    private val dataHolder = OneShotLiveData()

    private val acquisitionEventPrefsKey = "aquisitionEventPrefsKey"

    var pendingEvents = ArrayList<Any>()

    /**
     * Sent as screen_class on every screen_view event, whatever screen is logged.
     */
    var initialScreen = ScreenSource.MainActivity

    private val eventListener : AppsFlyerConversionHandler = AppsFlyerConversionHandler(this)

    private val appsFlyerInitializedPrefsKey = "appsFlyerInitializedEventPrefsKey"


    // Sends no event.
    fun checkSoundId(soundID: String) {
    }

    // Sends no event.
    fun checkSoundItemId(soundID: String) {
    }

    // Sends no event.
    fun checkCategoryId(catID: String) {
    }

    // Sends no event.
    fun checkSongId(songID: String) {
    }

    // Sends no event.
    fun checkSongItemId(songID: String) {
    }

    /**
     * Maps the type to a Firebase event name; any type not listed yields null and returns without
     * logging. The event is sent only when Utils.isAdsFree(context) is false, and never to
     * AppsFlyer.
     */
    fun trackActivation(activationType : AppEventType) {
        val eventName = when(activationType){
            AppEventType.CATEGORY_LIST -> {
                "fm_category"
            }
            AppEventType.MODULE_LIST -> {
                "fm_module"
            }
            AppEventType.APP_LANDING -> {
                "fm_landing"
            }
            AppEventType.SINGLE_ITEM -> {
                "fm_single_item"
            }

            AppEventType.SOUND_PREVIEW -> {
                "fm_sound_preview"
            }

            AppEventType.SEARCH_OPENED -> {
                "fm_search"
            }

            else -> null
        } ?: return
        if (!Utils.isAdsFree(context)) {
            logFirebaseEvent(eventName)
        }
    }

    fun logAppsFlyerEvent(eventName: String, vararg params: KeyValuePair) {
        // With no pairs, null rather than an empty map is passed to AppsFlyer. If a key repeats,
        // the later pair's value replaces the earlier one.
        val paramsMapMap = if(params.isNotEmpty()) HashMap<String, Any>().apply {
            params.forEach {
                put(it.key, it.value)
            }
        } else null

        val af = AppsFlyerLib.getInstance()
        af.logEvent(context, eventName, paramsMapMap)
    }

    fun sendAnalytics(
        analyticsTypeList: List<AnalyticsProvider>,
        checkIfDuplicateRequired : Boolean,
        eventName: String,
        vararg parameters : KeyValuePair
    ) {
        // The flag is written before any provider is called, so the event counts as sent even if
        // logging then fails. For example, eventName "signup" uses the key
        // "signuplogged_prefs_key", and a second call with the check on returns here.
        if(checkIfDuplicateRequired) {
            val key = eventName + "logged_prefs_key"
            // Log only for first time
            if(sharedPrefsManager.sharedPreferences.getBoolean(key, false)) {
                return
            } else {
                sharedPrefsManager.sharedPreferences.edit().putBoolean(key, true).apply()
            }
        }

        // Each provider listed is handled once per occurrence, so a duplicate entry logs the event
        // twice.
        analyticsTypeList.forEach {
            when(it) {

                AnalyticsProvider.FIREBASE-> {
                    logFirebaseEvent(eventName, *parameters)
                }
                AnalyticsProvider.FACEBOOK-> {
                }
                AnalyticsProvider.APPSFLYER-> {
                    logAppsFlyerEvent(eventName, *parameters)
                }
                else -> {
                }
            }
        }

    }

    fun logFirebaseEvent(eventName: String, vararg params: KeyValuePair) {
        val firebaseparams = Bundle()

        params.forEach {
            // Each key is passed through B_2.F with 40 before being used as the Bundle key.
            val name = B_2.F(40,it.key)
            // Only Int, Double, Float and String values are copied; others, such as Long or
            // Boolean, are left out of the Bundle without notice. String values are passed through
            // B_2.F with 100.
            when(val value = it.value) {
                is Int -> {
                    firebaseparams.putInt(name , value)
                }
                is Double -> {
                    firebaseparams.putDouble(name , value)
                }
                is Float -> {
                    firebaseparams.putFloat(name , value)
                }
                is String -> {
                    firebaseparams.putString(name , B_2.F(100,value)  )
                }
            }
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent(eventName, firebaseparams)
    }

    fun logFtueEvent(analyticsTypeList: List<AnalyticsProvider>,vararg parameters: KeyValuePair) {

        var key = ""
        // The repeat check keys on the first parameter's value, not on the event name, so
        // different FTUE steps are tracked separately. With no parameters there is no check, and
        // the event is sent on every call.
        if(parameters.isNotEmpty()) {
            key = "${parameters[0].value}"
            key += "logged_prefs_key"
            if(sharedPrefsManager.sharedPreferences.getBoolean(key, false)) {
                return
            } else {
                sharedPrefsManager.sharedPreferences.edit().putBoolean(key, true).apply()
            }
        }

        analyticsTypeList.forEach {
            when(it) {
                AnalyticsProvider.FIREBASE -> {
                    // Firebase and AppsFlyer both receive the fixed name "ftue5", so the step is
                    // identified only by the parameters.
                    val eventName = "ftue5"
                    logFirebaseEvent(eventName , *parameters)
                }
                AnalyticsProvider.FACEBOOK -> {

                }
                AnalyticsProvider.APPSFLYER -> {
                    val eventName = "ftue5"
                    logAppsFlyerEvent(eventName , *parameters)
                }
                else -> {

                }
            }
        }

    }

    /**
     * All five values go to Firebase as strings under fixed keys, with adapterClassName sent as
     * "network"; AppsFlyer is not called.
     */
    fun logPaidAdImpression(valuemicros: String, currency: String, precision: String, adunitid: String,adapterClassName: String) {
        val bundle = Bundle()
        bundle.putString("valuemicros", valuemicros)
        bundle.putString("currency", currency)
        bundle.putString("precision", precision)
        bundle.putString("adunitid", adunitid)
        bundle.putString("network", adapterClassName)
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", bundle)
    }

    fun logScreenView(lVS: ScreenName) {

        // GoPro_Scr is still logged but does not replace currentScreen, so getScreenCategory keeps
        // reporting the screen that was shown before it.
        if(lVS == ScreenName.GoPro_Scr)
        // do nothing
        else {
            currentScreen = lVS
        }

        // Concatenating with "" gives a String for putString; screen_class always comes from
        // initialScreen, not from lVS.
        val screen1 = "" + initialScreen.toString()
        val screen2 = "" + lVS.toString()

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val name = "screen_view"
        val bundle = Bundle()
        bundle.putString("screen_name", screen2)
        bundle.putString("screen_class", screen1)
        firebaseAnalytics.logEvent(name, bundle)
    }

    fun getLastActiveModule(): String {
        // A missing key gives "LANDING_PAGE", and a stored null or any value not listed below
        // falls to the else branch, so the result is never null. For example, "RINGTONES" becomes
        // "ringtones".
        val lastModuleString = sharedPrefsManager.sharedPreferences.getString("LAST_ACTIVE_MODULE","LANDING_PAGE")
        var lastModule = ""
        when (lastModuleString) {
            "CALL_SCREENS" -> lastModule = "CALL_SCREENS".lowercase()
            "STICKERS" -> lastModule = "STICKERS".lowercase()
            "RINGTONES" -> lastModule = "RINGTONES".lowercase()
            "WALLPAPERS" -> lastModule = "WALLPAPERS".lowercase()
            "CALTENOR" -> lastModule = "CALTENOR".lowercase()
            "UNIT_CONVERTER" -> lastModule = "UNIT_CONVERTER".lowercase()
            "SLEEP_MUSIC" -> lastModule = "SLEEP_MUSIC".lowercase()
            "CLASSICAL_MUSIC" -> lastModule = "CLASSICAL_MUSIC".lowercase()
            "LIVE_WALLPAPERS" -> lastModule = "LIVE_WALLPAPERS".lowercase()
            "BIRD_SOUNDS" -> lastModule = "BIRD_SOUNDS".lowercase()
            else -> lastModule = "landing_page"
        }
        return lastModule
    }

    fun getScreenCategory(): String {
        val lastModule = getLastActiveModule()
        // The Caltenor module takes priority, so "caltenor" is returned whatever currentScreen
        // holds.
        if (lastModule == "CALTENOR".lowercase()) {
            return "caltenor"
        } else
            return when (currentScreen) {
                ScreenName.CategoryCallScreens_Scr,
                ScreenName.CategoryRingtones_Scr,
                ScreenName.CategorySocial_Scr,
                ScreenName.CategoryStickers_Scr,
                ScreenName.CategoryWallpapers_Scr,
                ScreenName.NewCategoryList_Scr
                -> "cat_list"

                ScreenName.NewSingleItemScreen_Scr,
                ScreenName.SingleCallScreen_Scr,
                ScreenName.SingleRingtoneScreen_Scr,
                ScreenName.SingleWallpaperScreen_Scr
                -> "single"


                ScreenName.SingleLvScreen_Scr,
                ScreenName.NewListGifsScreen_Scr,
                ScreenName.NewListEmojiScreen_Scr,
                ScreenName.Newlistlocksfromunities_Scr,
                ScreenName.ListNewAudioScreen_Scr,
                ScreenName.NewListCallsScreen_Scr,
                ScreenName.Newlistringtonesscreen_Scr
                -> "item_list"

                ScreenName.NewMainActivity_Scr -> "landing_page"

                else -> "other"
            }
    }



    fun setUserProperty(userPropertyType: AnalyticsEvent , propertyValue: String){
        // The property name is taken from the AnalyticsEvent's propertyName, and the value is sent
        // to Firebase unchanged.
        FirebaseAnalytics.getInstance(context).setUserProperty(
            userPropertyType.propertyName,
            propertyValue
        )
    }


}
