/*
 * Contract for an ad that reports whether it is loaded and returns a view to present, which may be
 * null.
 */
package com.landetor.core.ads.mutableadtype

import android.view.View

interface LangChooserAdInterface {
    fun isAdLoaded(): Boolean
    fun returnViewForPresenting(): View?
}
