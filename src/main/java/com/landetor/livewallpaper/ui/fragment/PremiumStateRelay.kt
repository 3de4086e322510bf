/*
 * Forwards each premium-status boolean unchanged to the fragment's isUserPremiumStateChanged
 * handler.
 */
package com.landetor.livewallpaper.ui.fragment

class PremiumStateRelay(private val fragment: SingleLiveWallpaperFragment) : Function1<Boolean, Unit> {
    override fun invoke(isUserPremium: Boolean) {
        fragment.isUserPremiumStateChanged(isUserPremium)
    }
}
