/*
 * A concrete rewarded video ad that adds nothing of its own: it passes every dependency unchanged
 * to RewordedVideoAdAdMob. Loading, capping, showing and reward handling therefore all come from
 * that abstract class.
 */
package com.landetor.core.ads_admob.video

import android.content.Context
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils

class StandardRewordedVideoADMob(
    context: Context,
    utils: Utils,
    adsRevenueHelper: AdsRevenueHelper,
    remoteConfigHelper: RemoteConfigHelper,
    sharedPrefsManager: SharedPrefsManager,
    appEventsHelper: AppEventsHelper,
    activityHolder: MainActivityHolder
) : RewordedVideoAdAdMob(
    context,
    utils,
    adsRevenueHelper,
    remoteConfigHelper,
    sharedPrefsManager,
    appEventsHelper, activityHolder
)
