/*
 * Contract for an overlay that reports whether it is visible and can be closed on demand.
 */
package com.landetor.core.ads.nativeads.interfaces

interface OverlayScreenInterface {
    fun isVisible(): Boolean
    fun ForceCloseAd()
}
