/*
 * Events raised while using an image: launch an intent with a request code, toggle a loader,
 * report a gallery save result or an image error, or open permissions.
 */
package com.landetor.wallpapers.ui.viewevent

import android.content.Intent
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel

sealed class ImageUsageEvent {
  data class UseImageIntentEvent(val intent: Intent, val requestCode: Int) : ImageUsageEvent()

  object UseImageFromPagerAdapter : ImageUsageEvent()

  data class ActivateLoader(
    val activate: Boolean,
    val usageType: SingleWallpaperViewModel.Companion.UseImageInvokeType? = SingleWallpaperViewModel.Companion.UseImageInvokeType.None
  ) : ImageUsageEvent()

  data class GallerySaveNotificationEvent(val success: Boolean) : ImageUsageEvent()

  object GettingImageErrorEvent : ImageUsageEvent()

  object ActivatePermissionsFragment : ImageUsageEvent()
}
