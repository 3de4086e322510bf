/*
 * Contract for an ad that gives its load state, the position to present it at, and a nullable
 * view.
 */
package com.landetor.core.ads.nativeads.interfaces

import android.view.View

interface ViewPagerAdInterface {
    fun isAdLoaded(): Boolean
    fun getPositionInListForPresenting(): Int
    fun returnViewForPresenting(): View?
}
