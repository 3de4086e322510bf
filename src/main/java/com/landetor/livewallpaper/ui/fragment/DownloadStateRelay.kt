/*
 * Passes each download state from its emitter to the single wallpaper fragment, usable wherever a
 * plain Kotlin function is expected.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.download.DownloadSoundState

/**
 * No deduplication here; every invocation reaches onDownloadSoundStateChanged.
 */
class DownloadStateRelay(private val fragment: SingleLiveWallpaperFragment) : Function1<DownloadSoundState, Unit> {
    override fun invoke(state: DownloadSoundState) {
        fragment.onDownloadSoundStateChanged(state)
    }

}
