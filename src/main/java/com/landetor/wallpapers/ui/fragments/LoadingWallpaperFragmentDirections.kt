/*
 * Wraps the loading-to-home action id in NavDirections; this is the same id that the loading
 * fragment passes to navigate directly.
 */
package com.landetor.wallpapers.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R

class LoadingWallpaperFragmentDirections private constructor() {
    companion object {
        fun actionLoadingWallpaperFragmentToHomeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loadingWallpaperFragment_to_homeFragment)
    }
}
