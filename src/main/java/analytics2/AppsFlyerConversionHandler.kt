/*
 * Takes install attribution data from the AppsFlyer SDK and reports it once to Firebase Analytics
 * as an event, plus user properties. Status and install time are always read; campaign and ad set
 * fields are read only for non-organic installs. A boolean in the tracker's shared preferences,
 * under acquisitionEventPrefsKey, gates the event and is set to true after logging. The tracker's
 * eventParams is replaced with the raw map on every success callback. The other three listener
 * callbacks do nothing.
 */
package analytics2

import android.os.Bundle

import com.appsflyer.AppsFlyerConversionListener
import com.google.firebase.analytics.FirebaseAnalytics

import prefs.putBooleanSuspend

class AppsFlyerConversionHandler(
    val attributionOwner: AnalyticsTracker
) : AppsFlyerConversionListener {
    override fun onConversionDataSuccess(conversionDataMap: Map<String, Any>) {
        // The !! throws NullPointerException when the map has no af_status key, so the callback
        // fails before anything is logged.
        val afStatus = conversionDataMap["af_status"]!!.toString()

        // Each optional field becomes null when its key is absent or toString throws; null fields
        // are left out of the event below.
        val installTime = if (conversionDataMap.keys.contains("install_time")) {
            try {
                conversionDataMap["install_time"].toString()
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        var compaignName: String? = null
        var compaignId: String? = null
        var adsetName: String? = null
        var adsetId: String? = null
        var isFirstLaunch = false
        // Only the exact string "Non-organic" collects campaign and ad set fields; for any other
        // status they stay null.
        if (afStatus == "Non-organic") {
            compaignName = if (conversionDataMap.keys.contains("campaign")) {
                try {
                    conversionDataMap["campaign"].toString()
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            compaignId = if (conversionDataMap.keys.contains("af_c_id")) {
                try {
                    conversionDataMap["af_c_id"].toString()
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            adsetName = if (conversionDataMap.keys.contains("af_adset")) {
                try {
                    conversionDataMap["af_adset"].toString()
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            adsetId = if (conversionDataMap.keys.contains("af_adset_id")) {
                try {
                    conversionDataMap["af_adset_id"].toString()
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }

            // The !! throws when a non-organic map lacks is_first_launch.
            isFirstLaunch = conversionDataMap["is_first_launch"]!!.toString() == "true"
        }

        with(attributionOwner) {
            // While the flag is false or unset, the event is built and logged; once it is true,
            // this whole block is skipped.
            if (!sharedPrefsManager.sharedPrefs.getBoolean(
                    acquisitionEventPrefsKey,
                    false
                )
            ) {
                val params = Bundle()
                // The campaign name and ad set name also become Firebase user properties, so later
                // events carry them too.
                compaignName?.let {
                    params.putString("af_cmp_name", it)
                    FirebaseAnalytics.getInstance(context).setUserProperty("users_ad_campaign", it)
                }
                compaignId?.let {
                    params.putString("af_cmp_id", it)
                }
                adsetName?.let {
                    params.putString("af_adset_name", it)
                    FirebaseAnalytics.getInstance(context).setUserProperty("users_ad_group", it)
                }
                adsetId?.let {
                    params.putString("af_adset_id", it)
                }
                installTime?.let {
                    params.putString("install_time", it)
                }
                // For an organic install the bundle holds at most install_time.
                FirebaseAnalytics.getInstance(context).logEvent("af_conversation", params)
                sharedPrefsManager.sharedPrefs.putBooleanSuspend(
                    acquisitionEventPrefsKey,
                    true
                )
                dataHolder.j(true)
            }

            // This runs outside the gate, so every success callback overwrites eventParams.
            eventParams = conversionDataMap
        }
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>) {
    }

    override fun onAttributionFailure(errorMessage: String) {
    }

    override fun onConversionDataFail(errorMessage: String) {
    }

}
