package com.landetor.core.ads.nativeads.interfaces

import android.view.ViewGroup

/**
 * Interface for ad that will pop-up and override screen of user
 */
interface FullScreenNativeAdInterface {
    /**
     * The ad is added into the given ViewGroup; adSequenceFinished runs when its sequence ends.
     */
    fun showFullScreenAdWithCallback(viewGropuForInserting : ViewGroup?, adSequenceFinished : () -> Unit)
    fun isLoaded(): Boolean
}
