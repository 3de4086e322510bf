/*
 * Makes the abstract Yandex rewarded video wrapper instantiable by passing its seven dependencies
 * straight through to the base constructor. All loading, showing, capping and reward handling come
 * from RewordedVideoAdYandex; this class adds no fields and overrides nothing.
 */
package com.landetor.core.ads_yandex.video

import android.content.Context

import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.utils.Utils

class StandardRewordedVideoYandex(context: Context,
                                  utils: Utils,
                                  adsRevenueHelper: AdsRevenueHelper,
                                  remoteConfigHelper: RemoteConfigHelper,
                                  sharedPrefsManager: SharedPrefsManager,
                                  appEventsHelper: AppEventsHelper,
                                  activityHolder: MainActivityHolder
) : RewordedVideoAdYandex(context, utils, adsRevenueHelper, remoteConfigHelper, sharedPrefsManager,appEventsHelper, activityHolder)
