/*
 * Handles a dialog button click according to the mode fixed at construction, acting on the shared
 * ActivityDialogController: it opens the store, clears caches, dismisses the pack dialog or sends
 * a navigation event.
 */
package app.interstitial

import android.content.DialogInterface
import app.files.FileUtils
import app.navigation.events.SkipStickerPackInstallEvent
import settings.theme.ThemeModeStore
import java.io.File

class ButtonClickListener(private val controller: ActivityDialogController, private val mode: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {

        when (mode) {
            0 -> {
                controller.openStore()
                // finish() runs right after openStore(), so the activity closes even when neither
                // store intent could start.
                controller.activity.finish()
            }
            1 -> {
                val activity = controller.activity
                val picassoCache = File(activity.cacheDir, "picasso-cache")
                val dashMediaCache = File(activity.filesDir, "exo_player_cache")
                val dashMediaCacheVideo = File(activity.filesDir, "exo_player_cache_video")
                // The exists() checks skip cache directories that are not there.
                if(picassoCache.exists()){
                    FileUtils.delete(picassoCache)
                }
                if(dashMediaCache.exists()){
                    FileUtils.delete(dashMediaCache)
                }
                if(dashMediaCacheVideo.exists()){
                    FileUtils.delete(dashMediaCacheVideo)
                }
                ThemeModeStore.DEFAULT_VALUE.emit(true)
            }
            2 -> {
                controller.packDialog?.dismiss()
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here; reading viewModel.value builds the
                // view model on first use.
                controller.viewModel.value.navigationEvents.emit(SkipStickerPackInstallEvent)
            }
        }

    }

}
