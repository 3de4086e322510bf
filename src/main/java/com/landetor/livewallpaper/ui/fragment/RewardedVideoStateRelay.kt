/*
 * Function object that delivers each rewarded video UI state to the fragment's
 * rewordedVideoStateChanged handler.
 */
package com.landetor.livewallpaper.ui.fragment

import com.landetor.core.ads.video.RewordedVideoUIStates

class RewardedVideoStateRelay(private val fragment: SingleLiveWallpaperFragment) : Function1<RewordedVideoUIStates, Unit> {
    override fun invoke(state: RewordedVideoUIStates) {
        fragment.rewordedVideoStateChanged(state)
    }
}
