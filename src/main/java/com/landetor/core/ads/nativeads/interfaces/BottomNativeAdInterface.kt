package com.landetor.core.ads.nativeads.interfaces

/**
 * Interface means that this type of ad can stick on bottom of activity
 */
interface BottomNativeAdInterface {
    /**
     * Exposes the underlying base ad for state, view and lifecycle calls.
     */
    fun returnBaseNativeInterface(): BaseNativeAdInterface
    fun isLoaded(): Boolean
}
