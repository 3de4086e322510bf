/*
 * Forwards each NativeStateChanges event to the fragment's nativeAdStateChanges, as a one-argument
 * callback with no other work.
 */
package com.landetor.livewallpaper.ui.fragment

import ads.nativead.NativeStateChanges

private class OnViewCreatedNativeAdStates13(private val fragment: SingleLiveWallpaperFragment) :
    Function1<NativeStateChanges, Unit> {
    override fun invoke(event: NativeStateChanges) {
        fragment.nativeAdStateChanges(event)
    }
}
