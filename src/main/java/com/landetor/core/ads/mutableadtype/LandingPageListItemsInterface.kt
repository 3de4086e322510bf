/*
 * Contract for a list ad: whether it is loaded, where it sits in the list, and its presentable
 * view.
 */
package com.landetor.core.ads.mutableadtype

import android.view.View

interface LandingPageListItemsInterface {
    fun isListNativeAdLoaded(): Boolean
    fun getPositionInList(): Int
    fun returnViewForPresenting(): View?
}
