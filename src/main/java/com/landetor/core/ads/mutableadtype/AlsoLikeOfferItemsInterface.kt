/*
 * Contract for an ad placed in a list: its load state, list position and a view that may be null.
 */
package com.landetor.core.ads.mutableadtype

import android.view.View

interface AlsoLikeOfferItemsInterface {
    fun isListNativeAdLoaded(): Boolean
    fun getPositionInList(): Int
    fun returnViewForPresenting(): View?
}
