/*
 * Pairs a native ad with a NativeAdState; as a data class it compares by both values.
 */
package com.landetor.core.ads.nativeads

import com.landetor.core.ads.nativeads.interfaces.BaseNativeAdInterface

data class NativeStateChanges(val nativeAd: BaseNativeAdInterface, val nativeAdState: NativeAdState)
