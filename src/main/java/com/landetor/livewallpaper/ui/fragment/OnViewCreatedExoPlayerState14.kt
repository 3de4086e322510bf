/*
 * Forwards each ExoPlayerState it is invoked with to the fragment's exoPlayerStateChanged, as a
 * one-argument callback.
 */
package com.landetor.livewallpaper.ui.fragment

import app.lifecycle.state.ExoPlayerState

private class OnViewCreatedExoPlayerState14(private val fragment: SingleLiveWallpaperFragment) :
    Function1<ExoPlayerState, Unit> {
    override fun invoke(state: ExoPlayerState) {
        fragment.exoPlayerStateChanged(state)
    }
}
