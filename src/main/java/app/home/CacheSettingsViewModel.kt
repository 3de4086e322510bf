/*
 * Gives the cache settings screen a boolean flag read from shared preferences. The companion's
 * getCacheSize adds up the sizes of three cache directories and formats the total for display.
 * getCacheSize needs only a Context, so it works without an injected instance.
 */
package app.home

import android.content.Context
import android.text.format.Formatter
import androidx.lifecycle.U_2
import androidx.lifecycle.ViewModel
import app.common.ContentManager
import settings.theme.ThemeModeStore
import java.io.File
import javax.inject.Inject

class CacheSettingsViewModel : ViewModel() {


    lateinit var cacheSizeLiveData : U_2<String>

    @Inject
    lateinit var utils: ContentManager

    @Inject
    lateinit var userSettings: ThemeModeStore


    fun isCsEnabled(): Boolean {
        // If the key has never been stored this returns true, so the flag is on until false is
        // written.
        return userSettings.sharedPrefsManager.prefs.getBoolean("CS_ENABLED_KEY", true)
    }


    companion object {
        // Combined size of the image cache and the audio and video player caches
        fun getCacheSize(context: Context): String {
            // The image cache sits under cacheDir, while both player caches sit under filesDir.
            val directory = File(context.cacheDir, "picasso-cache")
            val exoCacheDir = File(context.filesDir, "exo_player_cache")
            val exoCacheDirVideo = File(context.filesDir, "exo_player_cache_video")
            // Bytes from three getDirectorySize calls are added, for example 1,000,000 + 2,000,000
            // + 0 = 3,000,000.
            val dirSize =
                ContentManager.getDirectorySize(directory.toPath()) + ContentManager.getDirectorySize(exoCacheDir.toPath()) + ContentManager.getDirectorySize(
                    exoCacheDirVideo.toPath()
                )
            // Android's Formatter turns the byte total into a short size string for the context's
            // locale.
            return Formatter.formatFileSize(context, dirSize)
        }
    }
}
