/*
 * Supplies the argument-free action from the loading screen to home, wrapped in
 * ActionOnlyNavDirections, so its arguments Bundle is empty.
 */
package com.landetor.wallpapers.ui.fragments

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.landetor.wallpapers.R

public class LoadingFragmentWPDirections private constructor() {
  public companion object {
    public fun actionLoadingWallpaperFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingWallpaperFragment_to_homeFragment)
  }
}
