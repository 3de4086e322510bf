/*
 * Wraps the fragment's onInternetConnected as a no-argument callback, run on each invoke.
 */
package com.landetor.livewallpaper.ui.fragment

private class FireNoInternetDialogOnInternetConnected(private val fragment: SingleLiveWallpaperFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.onInternetConnected()
    }
}
