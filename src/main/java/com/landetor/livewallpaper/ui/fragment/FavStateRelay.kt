/*
 * Passes each user-driven favorite flag to the fragment's favStateChangedByUser.
 */
package com.landetor.livewallpaper.ui.fragment

class FavStateRelay(private val fragment: SingleLiveWallpaperFragment) : Function1<Boolean, Unit> {
    override fun invoke(isFavorite: Boolean) {
        fragment.favStateChangedByUser(isFavorite)
    }
}
