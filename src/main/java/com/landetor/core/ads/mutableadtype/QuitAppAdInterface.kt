/*
 * Contract for an ad that reports whether it is loaded and supplies a nullable view to present.
 */
package com.landetor.core.ads.mutableadtype

import android.view.View

interface QuitAppAdInterface {
    fun isQuitDialogAdLoaded(): Boolean
    fun returnViewForPresenting(): View?
}
