/*
 * Holds one app-open ad implementation, chosen by setAppOpenAd: a Yandex-backed ad when remote
 * config flags the user as from Russia, otherwise an AdMob one. The other calls only delegate to
 * it, so setAppOpenAd must run first; before that they do nothing and isLoaded returns false.
 */
package com.landetor.core.ads.appopen

import android.app.Activity
import android.content.Context
import com.landetor.core.ads.appopen.interfaces.AppOpenInterface
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads_admob.appopen.StandardAppOpenAdAdMob
import com.landetor.core.ads_yandex.appopen.StandardAppOpenAdYandex
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppOpenAdManager @Inject constructor(
    @ApplicationContext var context: Context,
    val utils: Utils,
    val adsRevenueHelper: AdsRevenueHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    val appEventsHelper: AppEventsHelper,
) {
    /**
     * Null until setAppOpenAd runs; each later call replaces it with a new instance.
     */
    private var appOpenAd: AppOpenInterface? = null

    fun setAppOpenAd(){
       // The region is read at call time, so a changed remote config only applies after
       // setAppOpenAd is called again.
       appOpenAd = if (remoteConfigHelper.isUserFromRussia()) {
            StandardAppOpenAdYandex(
                context,
                utils, adsRevenueHelper,
                remoteConfigHelper,
                appEventsHelper
            )
        } else {
            StandardAppOpenAdAdMob(
                context,
                utils, adsRevenueHelper,
                remoteConfigHelper,
                appEventsHelper
            )
        }
    }


    fun isLoaded(): Boolean {
        return appOpenAd?.isLoaded() ?: false
    }

    fun showAd(currentActivity: Activity) {
        appOpenAd?.showAd(currentActivity)
    }

    fun fetchAd() {
        appOpenAd?.fetchAd()
    }

    fun destroyAd() {
        appOpenAd?.destroyAd()
    }
}
