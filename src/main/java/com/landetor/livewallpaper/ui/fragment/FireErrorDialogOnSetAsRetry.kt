/*
 * Wraps the fragment's retryFunction as a no-argument callback, run on each invoke.
 */
package com.landetor.livewallpaper.ui.fragment

private class FireErrorDialogOnSetAsRetry(private val fragment: SingleLiveWallpaperFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.retryFunction()
    }
}
