/*
 * Contract exposing a list ad's load status, its list position and a nullable view for presenting.
 */
package com.landetor.core.ads.mutableadtype

import android.view.View

interface ContentListItemsInterface {
    fun isListNativeAdLoaded(): Boolean
    fun getPositionInList(): Int
    fun returnViewForPresenting(): View?
}
