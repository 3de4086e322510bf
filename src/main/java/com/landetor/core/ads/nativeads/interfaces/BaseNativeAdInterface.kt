package com.landetor.core.ads.nativeads.interfaces

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.landetor.core.ads.nativeads.NativeAdState

/**
 * nativeAdCurrentState and nativeAdStateLiveData are separate members; keeping them in step is up
 * to each implementation.
 */
interface BaseNativeAdInterface {
    /**
     * Contains state of native ad depending on user actions and ad delivery state
     */
    var nativeAdCurrentState: NativeAdState

    /**
     * Placement property that determines view of native ad
     */
    var adPlacement: NativeAdPlacement

    /**
     * Observable state of the native ad
     */
    var nativeAdStateLiveData: MutableLiveData<NativeAdState>

    /**
     * Returns view for presenting the ad
     */
    fun returnViewForInflating(): View?
    fun loadNativeAd()
    fun destroyNativeAd()

    /**
     * Whether the loaded ad has expired
     */
    fun isExpired()  : Boolean;

    /**
     * Id string supplied by each implementation; its format is not defined here.
     */
    val nativeAdId : String;

    fun repopulateAD()

    /**
     * Checked separately from nativeAdCurrentState; both exist on every implementation.
     */
    fun isLoaded(): Boolean

    /**
     * Whether the ad may be reloaded after it was closed
     */
    val allowReloadOnAdClosed: Boolean
}
