/*
 * Collects stateless helpers used across the app: formatting millisecond durations as minutes and
 * seconds, reading user flags and the language from shared preferences, checking connectivity,
 * converting dp, and rewriting media URLs by screen width. Every preferences read uses the file
 * named after the package in private mode, so the keys here must match those written into that
 * same file elsewhere. The screen-width helpers read the system display metrics on each call and
 * split at 1080 and 1440 pixels into three buckets. The session-time helpers delegate to the core
 * utility library.
 */
package app.common

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import androidx.annotation.DimenRes
import app.remoteconfig.HolidayType
import com.landetor.core.utils.Utils
import java.io.IOException
import java.nio.file.Files
import java.nio.file.Path
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

object AppUtils {

    /**
     * Converts a dimension resource to whole pixels using the given context's current resources,
     * rounded the way the framework rounds pixel sizes.
     */
    fun getDimensionSize(@DimenRes dimensionId: Int, context: Context): Int {
        return context.getResources().getDimensionPixelSize(dimensionId)
    }

    /**
     * returns format mm:ss from milliseconds
     */
    fun formatTimeMmSs(milliseconds: Long): String {
        // The value is formatted as an elapsed duration with total minutes. For example,
        // 3,725,000 ms gives "62:05".
        return String.format(
            Locale.getDefault(),
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(milliseconds),
            TimeUnit.MILLISECONDS.toSeconds(milliseconds) % 60
        )
    }

    /**
     * Returns format mm:ss (minutes:seconds)
     */
    fun formatDurationMmSs(milliseconds: Long): String {
        // Seconds within the current minute: 3,725,000 ms leaves 5,000 ms after whole minutes,
        // which gives 5, padded to "05".
        val formattedSec = (milliseconds % 60_000 / 1_000).toString()
        // Minutes are not wrapped at 60, so 3,725,000 ms gives 62 and the result is "62:05", the
        // same as formatTimeMmSs for this input.
        val formattedMin = (milliseconds / 60_000).toString()
        val formattedTime =
            "${formattedMin.pad()}:${formattedSec.pad()}"
        return formattedTime
    }
    /**
     * Pads only one-character strings, so 5 becomes "05" while 123 minutes stay "123".
     */
    private fun String.pad() = if (this.length == 1) "${"0"}${this}" else this

    /**
     * Returns total number of times client opened the app
     */
    fun getAppEntryCount(context: Context): Long {
        // Returns 0 when the key has never been stored.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE).getLong("APP_ENTRY_NUM_PREFS_KEY", 0)
    }

    /**
     * A language stored under the chosen-language key takes priority over the device locale; the
     * device code is computed first but used only when no choice is stored.
     */
    fun getAppLanguage(context: Context): String {
        val configuration: Configuration = context.resources.configuration
        // Uses the first locale of the resource configuration, which is the highest-priority one.
        val locale: Locale = configuration.locales.get(0)
        var deviceLangCode: String
        try {
            // Keeps the first two letters of the language code; a code shorter than two characters
            // makes substring throw, and the catch falls back to "en".
            deviceLangCode = locale.language.substring(0,2)
        } catch (e: Exception) {
            // use default language in case of exception if any
            deviceLangCode = "en"
        }
        val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        if (sharedPrefs.contains("CHOSEN_LANGUAGE_KEY")) {
            // use set language
            return sharedPrefs.getString("CHOSEN_LANGUAGE_KEY", "en").toString()
        } else {
            // use language of device if no language was set in shared prefs
            return deviceLangCode
        }
    }

    /**
     * Whether the device's active network has internet.
     */
    fun checkConnection(context: Context): Boolean {
        // Returns false when the connectivity service is unavailable or the active network yields
        // no capabilities, as happens when no network is active.
        val manager = context.getSystemService(android.net.ConnectivityManager::class.java) ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Checks only that the network declares internet capability, not that it has been
        // validated as reachable.
        return capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun dpToPx(dp: Int): Int {
        // Uses the system display density, not a context's, and truncates: 10 dp at density 2.75
        // gives 27.5, returned as 27.
        return (dp * Resources.getSystem().getDisplayMetrics().density).toInt()
    }

    /**
     * Seconds: the stored session time plus whole seconds elapsed on the core stopwatch.
     */
    fun getDelayFromConstantD(): Long {
        return Utils.getTotalSessionTimeInAppInSeconds()
    }
    fun getDelayFromConstantC(): Long {
        // Seconds: the stored time spent in the app plus whole seconds elapsed on the stopwatch.
        return Utils.getTotalTimeSpentInAppInSeconds()
    }

    /**
     * This method and isPremium read independent boolean flags from the package-named preferences,
     * and both give false when the flag was never written.
     */
    fun isAdsFree(context: Context): Boolean {
        val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        return sharedPrefs.getBoolean("USER_IS_ADS_FREE_PREFS_KEY", false)
    }

    fun isPremium(context: Context): Boolean {
        val sharedPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        return sharedPrefs.getBoolean("USER_IS_PREMIUM_PREFS_KEY", false)
    }

    /**
     * Picks a background image by holiday and screen-width bucket; NONE and any other holiday type
     * return the "not_used" marker instead of a URL.
     */
    fun getHolidayBackgroundUrl(holidayType: HolidayType): String {
        // Holds the system display's width in pixels, not a density value; a width of 1080 fails
        // the first test and lands in the xhdpi bucket, while 1440 and wider land in xxhdpi.
        val dpi = Resources.getSystem().displayMetrics.widthPixels
        return when {
            dpi < 1080 -> {
                when (holidayType) {
                    HolidayType.NONE -> "not_used"
                    HolidayType.CHRISTMAS -> "https://cdn.example/go-premium/christmas-assets/hdpi/background.jpg"
                    HolidayType.THANKSGIVING -> "https://cdn.example/go-premium/thanksgiving-assets/hdpi/background.jpg"
                    HolidayType.BLACK_FRIDAY -> "https://cdn.example/go-premium/black-friday-assets/hdpi/background.jpg"
                    else -> "not_used"
                }
            }
            dpi < 1440 -> {
                when (holidayType) {
                    HolidayType.NONE -> "not_used"
                    HolidayType.CHRISTMAS -> "https://cdn.example/go-premium/christmas-assets/xhdpi/background.jpg"
                    HolidayType.THANKSGIVING -> "https://cdn.example/go-premium/thanksgiving-assets/xhdpi/background.jpg"
                    HolidayType.BLACK_FRIDAY -> "https://cdn.example/go-premium/black-friday-assets/xhdpi/background.jpg"
                    else -> "not_used"
                }
            }
            else -> {
                when (holidayType) {
                    HolidayType.NONE -> "not_used"
                    HolidayType.CHRISTMAS -> "https://cdn.example/go-premium/christmas-assets/xxhdpi/background.jpg"
                    HolidayType.THANKSGIVING -> "https://cdn.example/go-premium/thanksgiving-assets/xxhdpi/background.jpg"
                    HolidayType.BLACK_FRIDAY -> "https://cdn.example/go-premium/black-friday-assets/xxhdpi/background.jpg"
                    else -> "not_used"
                }
            }
        }
    }

    /**
     * Uses the same width buckets and "not_used" fallback as getHolidayBackgroundUrl, returning
     * the call-to-action PNG instead.
     */
    fun getHolidayCtaGraphicUrl(holidayType: HolidayType): String {
        val dpi = Resources.getSystem().displayMetrics.widthPixels
        return when {
            dpi < 1080 -> {
                when (holidayType) {
                    HolidayType.NONE -> "not_used"
                    HolidayType.CHRISTMAS -> "https://cdn.example/go-premium/christmas-assets/hdpi/cta-graphic.png"
                    HolidayType.THANKSGIVING -> "https://cdn.example/go-premium/thanksgiving-assets/hdpi/cta-graphic.png"
                    HolidayType.BLACK_FRIDAY -> "https://cdn.example/go-premium/black-friday-assets/hdpi/cta-graphic.png"
                    else -> "not_used"
                }
            }
            dpi < 1440 -> {
                when (holidayType) {
                    HolidayType.NONE -> "not_used"
                    HolidayType.CHRISTMAS -> "https://cdn.example/go-premium/christmas-assets/xhdpi/cta-graphic.png"
                    HolidayType.THANKSGIVING -> "https://cdn.example/go-premium/thanksgiving-assets/xhdpi/cta-graphic.png"
                    HolidayType.BLACK_FRIDAY -> "https://cdn.example/go-premium/black-friday-assets/xhdpi/cta-graphic.png"
                    else -> "not_used"
                }
            }
            else -> {
                when (holidayType) {
                    HolidayType.NONE -> "not_used"
                    HolidayType.CHRISTMAS -> "https://cdn.example/go-premium/christmas-assets/xxhdpi/cta-graphic.png"
                    HolidayType.THANKSGIVING -> "https://cdn.example/go-premium/thanksgiving-assets/xxhdpi/cta-graphic.png"
                    HolidayType.BLACK_FRIDAY -> "https://cdn.example/go-premium/black-friday-assets/xxhdpi/cta-graphic.png"
                    else -> "not_used"
                }
            }
        }
    }

    /**
     * Uses the same width buckets and "not_used" fallback as getHolidayBackgroundUrl, returning
     * the logo PNG.
     */
    fun getHolidayLogoUrl(holidayType: HolidayType): String {
        val dpi = Resources.getSystem().displayMetrics.widthPixels
        return when {
            dpi < 1080 -> {
                when (holidayType) {
                    HolidayType.NONE -> "not_used"
                    HolidayType.CHRISTMAS -> "https://cdn.example/go-premium/christmas-assets/hdpi/logo.png"
                    HolidayType.THANKSGIVING -> "https://cdn.example/go-premium/thanksgiving-assets/hdpi/logo.png"
                    HolidayType.BLACK_FRIDAY -> "https://cdn.example/go-premium/black-friday-assets/hdpi/logo.png"
                    else -> "not_used"
                }
            }
            dpi < 1440 -> {
                when (holidayType) {
                    HolidayType.NONE -> "not_used"
                    HolidayType.CHRISTMAS -> "https://cdn.example/go-premium/christmas-assets/xhdpi/logo.png"
                    HolidayType.THANKSGIVING -> "https://cdn.example/go-premium/thanksgiving-assets/xhdpi/logo.png"
                    HolidayType.BLACK_FRIDAY -> "https://cdn.example/go-premium/black-friday-assets/xhdpi/logo.png"
                    else -> "not_used"
                }
            }
            else -> {
                when (holidayType) {
                    HolidayType.NONE -> "not_used"
                    HolidayType.CHRISTMAS -> "https://cdn.example/go-premium/christmas-assets/xxhdpi/logo.png"
                    HolidayType.THANKSGIVING -> "https://cdn.example/go-premium/thanksgiving-assets/xxhdpi/logo.png"
                    HolidayType.BLACK_FRIDAY -> "https://cdn.example/go-premium/black-friday-assets/xxhdpi/logo.png"
                    else -> "not_used"
                }
            }
        }
    }

    fun toThumbnail720pJpg(url: String): String {
        // Replaces every ".jpg" in the string, not just the extension: "a.jpg" becomes
        // "a-720p-thumb.jpg", and a URL without ".jpg" comes back unchanged.
        return url.replace(".jpg", "-720p-thumb.jpg")
    }

    /**
     * A width of 800 gives "-720p-thumb.webp", 1200 gives "-1080p-thumb.webp", and 1440 or more
     * gives "-1440p-thumb.webp"; every ".webp" occurrence is replaced.
     */
    fun toResponsiveThumbnailWebp(url: String): String {
        val dpi = Resources.getSystem().displayMetrics.widthPixels
        return when {
            dpi < 1080 -> {
                url.replace(".webp", "-720p-thumb.webp")
            }
            dpi < 1440 -> {
                url.replace(".webp", "-1080p-thumb.webp")
            }
            else -> {
                url.replace(".webp", "-1440p-thumb.webp")
            }
        }
    }

    fun toPreviewJpg(url: String): String {
        // Produces the same string as toThumbnail720pJpg for any input.
        return url.replace(".jpg", "-720p-thumb.jpg")
    }

    fun getDirectorySize(path: Path): Long {
        // The AtomicLong lets the visitor add to a running total that this method reads back after
        // the walk.
        val size = AtomicLong(0)
        try {
            // An IOException ends the walk, but the bytes counted before it are still returned.
            Files.walkFileTree(path, SizeCountingFileVisitor(size))
        } catch (ignore: IOException) {}
        return size.get()
    }

    /**
     * Uses the same width buckets as toResponsiveThumbnailWebp: on a screen 1200 pixels wide,
     * "clip.mp4" becomes "clip-1080p.mp4".
     */
    fun toResponsiveVideoUrl(url: String): String {
        val dpi = Resources.getSystem().displayMetrics.widthPixels
        return when {
            dpi < 1080 -> {
                url.replace(".mp4", "-720p.mp4")
            }
            dpi < 1440 -> {
                url.replace(".mp4", "-1080p.mp4")
            }
            else -> {
                url.replace(".mp4", "-1440p.mp4")
            }
        }
    }

    /**
     * Always uses the 720p variant, whatever the screen width.
     */
    fun toVideo720pUrl(url: String): String {
        return url.replace(".mp4", "-720p.mp4")
    }

    /**
     * Sanitizes string for use as part of file name (without extension)
     */
    fun sanitizeFileName(originalString: String): String {
        // These six characters and characters not allowed in file names are removed.
        // "Rock & Roll: Live" becomes "RockRollLive".
        val newString = originalString
            .replace(":", "")
            .replace(" ", "")
            .replace("-", "")
            .replace("'", "")
            .replace("&", "")
            .replace(",", "")
            .replace(Regex("[\\\\/:*?\"<>|\\u0000-\\u001F]"), "")
        // Other characters, such as letters and dots, are kept, so "a.b c" becomes "a.bc"; the
        // result is empty when every character was removed.
        return newString
    }
}
