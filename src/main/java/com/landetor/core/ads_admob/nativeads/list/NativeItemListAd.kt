/*
 * Wraps an AdMob native ad as an entry in a content list, keeping a fixed list position and a
 * fixed index among the list's ads. Unlike the single-layout list ads, populateNativeAdView picks
 * one of four layouts at run time from remote config values and the current module placement
 * value. All four layouts sit behind NativeItemListAdViewInterface. The chosen view fills itself
 * from the NativeAd and reports the result through the callback. The views exposed for inflating
 * and presenting are that interface's customAdView, and the loaded checks compare the base class
 * state with LOADED.
 */
package com.landetor.core.ads_admob.nativeads.list

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View

import com.landetor.core.R
import com.landetor.core.ads.ltv.AdsRevenueHelper
import com.landetor.core.ads.mutableadtype.ContentListItemsInterface
import com.landetor.core.ads.nativeads.NativeAdState
import com.landetor.core.ads.nativeads.interfaces.ListNativeInterface
import com.landetor.core.ads_admob.nativeads.AdMobBaseNativeAd
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.ui.MainActivityHolder
import com.landetor.core.ui.customviews.listitems.NativeItemListAdBoxView
import com.landetor.core.ui.customviews.listitems.NativeItemListAdView
import com.landetor.core.ui.customviews.listitems.NativeItemListCategorySmallerSizeAdView
import com.landetor.core.ui.customviews.listitems.NativeItemListSingleSmallerSizeAdView
import com.landetor.core.ui.customviews.listitems.iteminterface.NativeItemListAdViewInterface
import com.google.android.gms.ads.nativead.NativeAd

class NativeItemListAd(
    context: Context,
    nativeAdId: String,
    private val listPosition: Int,
    private val indexInAdsList: Int,
    adsRevenueHelper: AdsRevenueHelper,
    val appEventsHelper: AppEventsHelper,
    val activityHolder: MainActivityHolder,
    remoteConfigHelper: RemoteConfigHelper
) :
    AdMobBaseNativeAd(
        context,
        nativeAdId,
        adsRevenueHelper,
        appEventsHelper,
        remoteConfigHelper
    ), ListNativeInterface, ContentListItemsInterface {

    /**
     * Typed as the interface so any of the four layouts fits here. Null until a branch below
     * assigns it.
     */
    private var nativeItemListAdView: NativeItemListAdViewInterface? = null
    override fun populateNativeAdView(
        nativeAd: NativeAd,
        populatingNativeAdViewFinished: (populatingNativeAdOnViewSuccessfully: Boolean) -> Unit
    ) {
        // remoteConfigHelper is not a property of this class, so this reads the base class member.
        // The checks run in a fixed order, and the first match wins. BOX_TYPE always gives the box
        // layout. Otherwise, a true isThumbnailCurrentSize gives NativeItemListAdView regardless
        // of placement. Only when it is false does the placement matter: "cat_list" gives the
        // category smaller layout and "item_list" gives the single smaller layout. For example, a
        // non-box type with isThumbnailCurrentSize false and placement "cat_list" ends in
        // NativeItemListCategorySmallerSizeAdView. A non-box type, false thumbnail size and any
        // other placement assigns nothing.
        when (remoteConfigHelper.getAdsOnItemListViewType()) {
            RemoteConfigHelper.AdsOnItemListViewType.BOX_TYPE -> {
                nativeItemListAdView =
                    NativeItemListAdBoxView(
                        ContextThemeWrapper(
                            activityHolder.mainActivity,
                            R.style.Theme_FreeRingtonesForAndroid_NativeAd
                        )
                    )
            }
            else -> {
                if (remoteConfigHelper.isThumbnailCurrentSize()) {
                    nativeItemListAdView =
                        NativeItemListAdView(
                            ContextThemeWrapper(
                                activityHolder.mainActivity,
                                R.style.Theme_FreeRingtonesForAndroid_NativeAd
                            )
                        )
                } else if (appEventsHelper.returnModulePlacementFirebaseParameterValue() == "cat_list") {
                    nativeItemListAdView =
                        NativeItemListCategorySmallerSizeAdView(
                            ContextThemeWrapper(
                                activityHolder.mainActivity,
                                R.style.Theme_FreeRingtonesForAndroid_NativeAd
                            )
                        )
                } else if (appEventsHelper.returnModulePlacementFirebaseParameterValue() == "item_list") {
                    nativeItemListAdView =
                        NativeItemListSingleSmallerSizeAdView(
                            ContextThemeWrapper(
                                activityHolder.mainActivity,
                                R.style.Theme_FreeRingtonesForAndroid_NativeAd
                            )
                        )
                }
            }
        }

        // If no branch assigned a view, the field keeps whatever an earlier call left there. If
        // that is still null, this call is skipped and populatingNativeAdViewFinished is called
        // with false.
        nativeItemListAdView?.populateNativeUnifiedAdView(
            nativeAd,
            populatingNativeAdViewFinished
        ) ?: populatingNativeAdViewFinished(false)
    }

    /**
     * Returns the chosen layout's customAdView, not the wrapper object itself. It is null while no
     * layout has been built.
     */
    override fun returnViewForInflating(): View? = nativeItemListAdView?.customAdView

    override fun getPositionInList(): Int = listPosition

    override fun getIndexInAdsList(): Int = indexInAdsList

    override fun AdImpression() {

    }

    override fun AdClicked() {

    }

    /**
     * True only when the base class state equals LOADED, and isListNativeAdLoaded returns the same
     * value.
     */
    override fun isLoaded(): Boolean =
        nativeAdCurrentState == NativeAdState.LOADED

    override fun isListNativeAdLoaded(): Boolean =
        isLoaded()

    override fun returnViewForPresenting(): View? =
        returnViewForInflating()


}
