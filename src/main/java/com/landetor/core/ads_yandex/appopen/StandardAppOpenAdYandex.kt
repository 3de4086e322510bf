package com.landetor.core.ads_yandex.appopen

import android.content.Context

import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

/**
 * This concrete subclass adds nothing. It passes every dependency unchanged to AppOpenAdYandex.
 */
class StandardAppOpenAdYandex(
    context: Context,
    utils: Utils,
    adsRevenueHelper: AdsRevenueHelper,
    remoteConfigHelper: RemoteConfigHelper,
    appEventsHelper: AppEventsHelper
) : AppOpenAdYandex(
    context,
    utils,
    adsRevenueHelper,
    remoteConfigHelper,
    appEventsHelper
)
