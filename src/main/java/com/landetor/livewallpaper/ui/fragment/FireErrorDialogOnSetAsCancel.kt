/*
 * Wraps the fragment's cancelFunction as a no-argument callback for a dialog.
 */
package com.landetor.livewallpaper.ui.fragment

private class FireErrorDialogOnSetAsCancel(private val fragment: SingleLiveWallpaperFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.cancelFunction()
    }
}
