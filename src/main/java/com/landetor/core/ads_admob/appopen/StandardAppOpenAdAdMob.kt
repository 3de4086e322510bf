/*
 * Builds a concrete app-open ad with no behaviour of its own; it only hands its dependencies to
 * the abstract AppOpenAdAdMob, which cannot be built directly.
 */
package com.landetor.core.ads_admob.appopen

import android.content.Context

import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

class StandardAppOpenAdAdMob(
    context: Context,
    utils: Utils,
    adsRevenueHelper: AdsRevenueHelper,
    remoteConfigHelper: RemoteConfigHelper,
    appEventsHelper: AppEventsHelper
) : AppOpenAdAdMob(context,utils,adsRevenueHelper,remoteConfigHelper, appEventsHelper)
