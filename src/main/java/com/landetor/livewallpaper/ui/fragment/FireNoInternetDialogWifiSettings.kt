/*
 * Wraps the fragment's goToWifiSettings as a no-argument callback, run on each invoke.
 */
package com.landetor.livewallpaper.ui.fragment

private class FireNoInternetDialogWifiSettings(private val fragment: SingleLiveWallpaperFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.goToWifiSettings()
    }
}
