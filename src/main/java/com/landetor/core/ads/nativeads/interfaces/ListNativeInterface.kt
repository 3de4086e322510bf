/*
 * Same shape as the list ad contracts, plus an index into an ads list that is kept separate from
 * the list position.
 */
package com.landetor.core.ads.nativeads.interfaces

import android.view.View

interface ListNativeInterface {
    fun isListNativeAdLoaded(): Boolean
    fun getIndexInAdsList(): Int
    fun getPositionInList(): Int
    fun returnViewForPresenting(): View?
}
