/*
 * Wraps one of several screen callbacks as a no-argument function, choosing the action by
 * invokeType. Codes 0 and 4 retry on a LoadingFragmentWP. Codes 1 and 3 pass CancelLoadingEvent to
 * PremiumViewModel.liveEvent's j. Codes 2 and 7 open the Wi-Fi settings. Code 5 replays the single
 * wallpaper screen's pending action. Codes 6, 8 and any other value do nothing.
 */
package app.wallpapers.callbacks

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.Fragment
import app.navigation.events.CancelLoadingEvent
import app.ui.premium.PremiumViewModel
import com.landetor.wallpapers.ui.fragments.LoadingFragmentWP
import com.landetor.wallpapers.ui.fragments.SingleWallpaperFragment
import com.landetor.wallpapers.ui.viewmodels.SingleWallpaperViewModel
import favorites.viewmodel.WallpaperDetailViewModel

// Function references to the retry, cancel and settings callbacks of the loading and single wallpaper screens
class FragmentCallbackReference(
    private val receiver: Any,
    private val invokeType: Int
) : () -> Unit {

    /**
     * receiver is cast to the type each code needs, so pairing a code with a receiver of the wrong
     * type throws ClassCastException when invoked.
     */
    override fun invoke() {
        when (invokeType) {

            0 -> { // RetryFunction
                val fragment = receiver as LoadingFragmentWP
                fragment.RetryFunction()
            }

            1 -> { // CancelFunction
                // receiver is not read here; the event goes to a shared holder reached through
                // PremiumViewModel.
                PremiumViewModel.liveEvent.j(CancelLoadingEvent)
            }

            2 -> { // GoToWifiSettings
                val fragment = receiver as Fragment
                // Any Fragment works as receiver, since only startActivity is needed.
                fragment.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }

            3 -> { // CancelFunction
                PremiumViewModel.liveEvent.j(CancelLoadingEvent)
            }

            4 -> { // RetryFunction
                val fragment = receiver as LoadingFragmentWP
                fragment.RetryFunction()
            }

            5 -> { // retryFunction
                val fragment = receiver as SingleWallpaperFragment
                val viewModel = fragment.viewModel as WallpaperDetailViewModel
                // The pending type decides which action is repeated: Save restarts the download,
                // SetAsWallPaper retries setting the wallpaper, and any other value does nothing.
                when (viewModel.pendingUseImageType) {
                    SingleWallpaperViewModel.Companion.UseImageInvokeType.Save -> {
                        fragment.startDownload()
                    }
                    SingleWallpaperViewModel.Companion.UseImageInvokeType.SetAsWallPaper -> {
                        fragment.setAsWallpaper()
                    }
                    else -> {
                    }
                }
            }

            6 -> { // cancelFunction has nothing to do
            }

            7 -> { // goToWifiSettings
                val fragment = receiver as Fragment
                fragment.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }

            8 -> { // cancelFunction has nothing to do
            }

            else -> { // onInternetConnected has nothing to do
            }
        }
    }
}
