/*
 * Contract for a list ad that reports its load state, its position and a view to present, which
 * may be null.
 */
package com.landetor.core.ads.mutableadtype

import android.view.View

interface BoxViewItemsInterface {
    fun isListNativeAdLoaded(): Boolean
    fun getPositionInList(): Int
    fun returnViewForPresenting(): View?
}
