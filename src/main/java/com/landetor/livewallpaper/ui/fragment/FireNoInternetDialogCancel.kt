/*
 * Wraps cancelFunction as a no-argument callback, the same call as FireErrorDialogOnSetAsCancel.
 */
package com.landetor.livewallpaper.ui.fragment

private class FireNoInternetDialogCancel(private val fragment: SingleLiveWallpaperFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.cancelFunction()
    }
}
