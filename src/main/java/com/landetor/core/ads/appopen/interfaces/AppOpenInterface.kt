package com.landetor.core.ads.appopen.interfaces

import android.app.Activity

/**
 * AppOpenAdManager uses the Yandex and AdMob ads only through this interface, so it treats them
 * alike.
 */
interface  AppOpenInterface {
    /** Utility method to check if app open ad object is available. */
    fun isLoaded(): Boolean

    /** Shows the ad if one is fetched and ad is not expired. */
    fun showAd(currentActivity: Activity)
    fun fetchAd()
    fun destroyAd()
}
