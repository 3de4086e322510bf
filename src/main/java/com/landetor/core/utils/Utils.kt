/*
 * Keeps app-wide helpers on one injected singleton: persistent counters and flags in shared
 * preferences, tracking of how long the app is in use, rewriting of media URLs to pick a
 * resolution, cache sizing and clearing, saving streams to files, and ordering of languages. The
 * companion object holds process-wide state: a Guava stopwatch plus the stored app and session
 * totals in seconds. The instance methods resume() and pause() wrap each foreground period around
 * that state. resume() reloads the totals from preferences and restarts the stopwatch from zero;
 * pause() stops it, writes the stored totals plus the elapsed seconds back, and sends analytics.
 * Companion helpers open the preferences file named after the package, while instance methods go
 * through the injected preferences manager.
 */
package com.landetor.core.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.landetor.core.R
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.navigation.PlayerViewEvent
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.usersettings.UserSettings
import com.landetor.core.utils.gradient.GradientMapper
import com.landetor.core.utils.language.Language
import com.google.common.base.Stopwatch
import com.squareup.picasso.Picasso
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.SimpleFileVisitor
import java.nio.file.attribute.BasicFileAttributes
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, so instance state such as the lazily built gradient list is shared by
 * every caller that gets this instance.
 */
@Singleton
class Utils @Inject
constructor(
    val sharedPrefsManager: SharedPrefsManager,
    @ApplicationContext val injectedContext: Context,
    val appEventsHelper: AppEventsHelper,
    val remoteConfigHelper: RemoteConfigHelper
) {
    val playerViewEvent: SingleLiveData<PlayerViewEvent> = SingleLiveData()

    // Sets a flag under SECTION_CHOOSER_SHOWN that nothing here ever clears, so once it is marked,
    // isVellaRaShown returns true from then on.
    fun markVellaRaShown() {
        sharedPrefsManager.prefs.edit().putBoolean("SECTION_CHOOSER_SHOWN", true).apply()
    }

    // Returns false until markVellaRaShown has stored the flag.
    fun isVellaRaShown() : Boolean {
        return sharedPrefsManager.prefs.getBoolean("SECTION_CHOOSER_SHOWN", false)
    }
    // Thresholds in seconds, in ascending order. At each pause, every threshold that the lifetime
    // total exceeds is logged again. For example, a total of 100 s logs the events for 30, 60 and
    // 90.
    var appTimesForLogging: List<Int> =  listOf<Int>(30, 60, 90, 120, 150, 180, 210, 240, 270, 300, 450, 600, 900, 1200, 1500, 1900)

    /**
     * The [stopwatch] returns the seconds spent in app for THIS particular session
     */
    companion object {
        const val ON_PREMIUM_BTN_CLICK = "on_click"
        const val ON_START_OFFER_PLACEMENT = "on_start"

        // Lifetime seconds in use, loaded from preferences by resume(); the running stopwatch is
        // added on top of it.
        var storedAppEffectiveTime = 0L //time in seconds
        // Seconds in the current session carried over from earlier foreground periods. resume()
        // zeroes it past 1800 s, and destroy() zeroes it as well.
        var storedSessionEffectiveTime = 0L //time in seconds
        // These holders live on the companion, so every observer in the process shares the same
        // stream.
        val iniAppFlayerValidation: SingleLiveData<Boolean> = SingleLiveData()
        val soundOfAdStart: SingleLiveData<Boolean> = SingleLiveData()
        var categoryImages: ArrayList<String> = ArrayList()
        val errorPlayingMusicServiceSong: SingleLiveData<Boolean> = SingleLiveData()
        val appOpenAdClosedSingleLiveData: MutableLiveData<Boolean> = MutableLiveData()

        // markRateFired stores false under this key. When the key is missing, isRateAllowed reads
        // true.
        private const val RATE_ALLOWED_PREFS_KEY = "RATE_ALLOWED_PREFS_KEY"
        // pause() counts a session only when the stopwatch shows strictly more than this many
        // seconds, so exactly 10 s does not count.
        private const val sessionMinTime = 10
        // Starts counting as soon as the companion is initialized, even before any resume().
        // resume() resets it, so time from before the first resume is discarded.
        var stopwatch: Stopwatch = Stopwatch.createStarted()

        fun formatPlayerProgress(value: Long): String {
            // The value is formatted as an epoch instant in UTC, so minutes wrap every hour.
            // For example, 3 723 000 ms gives "02:03".
            return SimpleDateFormat("mm:ss", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(value)
        }
        // Picks a suffix from the width of the system display metrics, in physical pixels. A width
        // of 1080 is not below 1080 but is below 1440, so "a.mp4" becomes "a-1080p.mp4". Every
        // ".mp4" in the string is replaced, and a URL without it comes back unchanged.
        fun returnVideoUrlForAppropriateFullResolution(url: String): String {
            val appropriateWidth = Resources.getSystem().displayMetrics.widthPixels
            return when {
                appropriateWidth < 1080 -> {
                    url.replace(".mp4","-720p.mp4")
                }
                appropriateWidth < 1440 -> {
                    url.replace(".mp4","-1080p.mp4")
                }
                else -> {
                    url.replace(".mp4","-1440p.mp4")
                }
            }
        }
        // Turns "x.jpg" into "x-720p-thumb.jpg". Any URL without ".jpg" is returned unchanged.
        fun returnImageUrlForGridThumb(url: String): String {
            return url.replace(".jpg", "-720p-thumb.jpg")
        }

        // Produces exactly the same result as returnImageUrlForGridThumb.
        fun returnImageUrlForViewPagerThumb(url: String): String {
            return url.replace(".jpg", "-720p-thumb.jpg")
        }

        // Always asks for the 720p file, whatever the screen width.
        fun returnVideoUrlForPreview(url: String): String {
            return url.replace(".mp4","-720p.mp4")
        }

        // Uses the same width thresholds as returnVideoUrlForAppropriateFullResolution, but for
        // ".webp" thumbnails. For example, a width of 720 turns "p.webp" into "p-720p-thumb.webp".
        fun returnImageUrlForPreview(url: String): String {
            val appropriateWidth = Resources.getSystem().displayMetrics.widthPixels
            return when {
                appropriateWidth < 1080 -> url.replace(".webp","-720p-thumb.webp")
                appropriateWidth < 1440 -> url.replace(".webp", "-1080p-thumb.webp")
                else -> url.replace(".webp", "-1440p-thumb.webp")
            }
        }

        // From API 24 it takes the first entry of the configured locale list; on older versions it
        // reads the single deprecated locale field.
        @Suppress("DEPRECATION")
        fun getCurrentLocale(context: Context): String {
            val locale: Locale
            if (Build.VERSION.SDK_INT >= 24) {
                // For newer Android versions
                locale = context.resources.configuration.locales.get(0)
            } else {
                // For older Android versions
                locale = context.resources.configuration.locale
            }

            // Keeps only the first two characters of the language code. A code shorter than two
            // characters makes substring throw, so the result falls back to "en".
            val shortLocale = try { locale.language.substring(0, 2) } catch (e: Exception){ "en" }

            val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

            // A language chosen and saved under CHOSEN_LANGUAGE_KEY overrides the device locale,
            // and it is returned exactly as stored.
            if (sharedPreferences.contains("CHOSEN_LANGUAGE_KEY")){
                return sharedPreferences.getString("CHOSEN_LANGUAGE_KEY", "en").toString()
            }

            return shortLocale
        }

        // getDimensionPixelSize converts the dimension to whole pixels, rounding, and gives at
        // least 1 for any non-zero size.
        fun ReturnPixelValueFromDimensDP(valueRID: Int, context: Context): Int {
            return context.resources.getDimensionPixelSize(valueRID)
        }

        // Converts pixels to dp by dividing by the system density and truncating. For example, 100
        // px at density 2.75 gives 36 (100 / 2.75 ≈ 36.36). Because it is declared in the
        // companion, callers need that scope to use it.
        val Int.dp: Int
            get() {
                val density = Resources.getSystem().displayMetrics.density
                return (this / density).toInt()
            }

        // Converts dp to pixels by multiplying by the system density and truncating. For example,
        // 16 at density 2.75 gives 44.
        val Int.px: Int
            get() {
                val density = Resources.getSystem().displayMetrics.density
                return (this * density).toInt()
            }


        // A missing key reads as 0, so the first call stores 1. setTimeOfFirstEntry relies on
        // seeing exactly that value.
        fun incrementAppEntryNum(context: Context) {
            val sharedPreferences = context.getSharedPreferences(context.packageName, ContextWrapper.MODE_PRIVATE)
            val appEntryNum = sharedPreferences.getLong("APP_ENTRY_NUM_PREFS_KEY", 0)
            sharedPreferences.edit().putLong("APP_ENTRY_NUM_PREFS_KEY", appEntryNum + 1L).apply()
        }

        fun getAppEntryNum(context: Context): Long {
            val sharedPreferences = context.getSharedPreferences(context.packageName, ContextWrapper.MODE_PRIVATE)
            return sharedPreferences.getLong("APP_ENTRY_NUM_PREFS_KEY", 0)
        }


        // Nothing in this class writes true back to this key, so once rating has fired it stays
        // disallowed.
        fun markRateFired(context: Context) {
            val sharedPreferences = context.getSharedPreferences(context.packageName, ContextWrapper.MODE_PRIVATE)
            sharedPreferences.edit().putBoolean(RATE_ALLOWED_PREFS_KEY, false).apply()
        }

        fun isRateAllowed(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences(context.packageName, ContextWrapper.MODE_PRIVATE)
            return sharedPreferences.getBoolean(RATE_ALLOWED_PREFS_KEY, true)
        }

        // Removes six characters one after another. For example, "Rock & Roll: Vol-1" becomes
        // "RockRollVol1".
        fun specialCharactersRemover(originalString: String): String {
            return originalString
                .replace(":", "")
                .replace(" ", "")
                .replace("-", "")
                .replace("'", "")
                .replace("&", "")
                .replace(",", "")
        }

        // Reads USER_IS_PREMIUM_PREFS_KEY from the package-named preferences and defaults to
        // false.
        fun isUserPremium(context: Context): Boolean {
            val sharedPreferences = context.getSharedPreferences(context.packageName, ContextWrapper.MODE_PRIVATE)
            return sharedPreferences.getBoolean("USER_IS_PREMIUM_PREFS_KEY", false)
        }

        // Subtracts two stored timestamps in milliseconds and divides by the milliseconds in a
        // day, truncating. Timestamps 36 hours apart give 1. If no purchase time is stored, it
        // counts as 0, so the result is negative.
        fun getTotalDaysSpentUntilSubsPurchased(context: Context): Long {
            val sharedPreferences = context.getSharedPreferences(context.packageName, ContextWrapper.MODE_PRIVATE)
            val timeOfFirstEntry = sharedPreferences.getLong("TIME_OF_FIRST_ENTRY", 0L)
            val timeOfSubsPurchased = sharedPreferences.getLong("TIME_OF_SUBSCRIPTION_PURCHASED", 0L)
            val timeDiff = timeOfSubsPurchased - timeOfFirstEntry
            return timeDiff / 86400000
        }

        // Counts whole days from the stored purchase time to now. If no purchase was stored, it
        // counts from the epoch.
        fun getTimeInDaysFromSubsPurchasedToSubsCancel(context: Context): Long {
            val sharedPreferences = context.getSharedPreferences(context.packageName, ContextWrapper.MODE_PRIVATE)
            val timeOfSubsPurchased = sharedPreferences.getLong("TIME_OF_SUBSCRIPTION_PURCHASED", 0L)
            val timeDiff = System.currentTimeMillis() - timeOfSubsPurchased
            return timeDiff / 86400000
        }

        // After pause() the stopwatch is stopped but keeps its elapsed time, so this still
        // includes the last foreground period until resume() resets it.
        fun getTotalTimeSpentInAppInSeconds(): Long {
            return  storedAppEffectiveTime + stopwatch.elapsed(TimeUnit.SECONDS)
        }
        // Same sum as getTotalTimeSpentInAppInSeconds, but based on the session total instead of
        // the lifetime one.
        fun getTotalSessionTimeInAppInSeconds(): Long {
            return  storedSessionEffectiveTime + stopwatch.elapsed(TimeUnit.SECONDS)
        }

        fun setTimeOfSubscriptionPurchased(context: Context) {
            val sharedPreferences = context.getSharedPreferences(context.packageName, ContextWrapper.MODE_PRIVATE)
            val currentTime = System.currentTimeMillis()
            sharedPreferences.edit().putLong("TIME_OF_SUBSCRIPTION_PURCHASED", currentTime).apply()
        }

        // The image cache lives under cacheDir, while the two player caches live under filesDir.
        // After deleting them, it notifies observers of UserSettings.clearCacheRefresher.
        // postValue also works when this runs off the main thread.
        fun clearCache(context: Context) {

            val picassoCacheDir = File(context.cacheDir, "picasso-cache")
            val exoPlayerCacheDir = File(context.filesDir, "exo_player_cache")
            val exoPlayerCacheDirVideo = File(context.filesDir, "exo_player_cache_video")

            if (picassoCacheDir.exists()) {
                picassoCacheDir.deleteRecursively()
            }
            if (exoPlayerCacheDir.exists()) {
                exoPlayerCacheDir.deleteRecursively()
            }
            if (exoPlayerCacheDirVideo.exists()) {
                exoPlayerCacheDirVideo.deleteRecursively()
            }
            UserSettings.clearCacheRefresher.postValue(true)
        }

        // Formats the byte count as a localized size string with units.
        fun returnCurrentCacheSizeLabel(context: Context): String {
            val cacheSize = returnTotalCacheFilesSize(context)
            return Formatter.formatFileSize(context, cacheSize)
        }

        // Measures the same three directories that clearCache deletes.
        private fun returnTotalCacheFilesSize(context: Context): Long {

            val picassoCacheDir = File(context.cacheDir, "picasso-cache")
            val exoPlayerCacheDir = File(context.filesDir, "exo_player_cache")
            val exoPlayerCacheDirVideo = File(context.filesDir, "exo_player_cache_video")

            //gettingPicassoCacheFilesSize
            var picassoSize = 0L
            var exoPlayerSize = 0L
            var exoPlayerVideoSize = 0L

            // java.nio.file needs API 26, so older devices use the plain File listing below. That
            // listing counts only the image cache's top level, and the player caches one level of
            // subdirectories deep; anything nested deeper is not counted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                picassoSize = returnSizeOfFile(picassoCacheDir.toPath())
                exoPlayerSize = returnSizeOfFile(exoPlayerCacheDir.toPath())
                exoPlayerVideoSize = returnSizeOfFile(exoPlayerCacheDirVideo.toPath())
            } else {
                // For devices before API level 26, use a different method
                if (picassoCacheDir.exists()) {
                    // Adds the length of each top-level entry in the image cache.
                    for (file: File in picassoCacheDir.listFiles()) {
                        picassoSize += file.length()
                    }
                }
                // Adds the files inside each subdirectory of the player cache, or the entry itself
                // when it is a plain file.
                if (exoPlayerCacheDir.exists()) {
                    for (file: File in exoPlayerCacheDir.listFiles()) {
                        if (file.exists()) {
                            if (file.isDirectory) {
                                for (file1: File in file.listFiles()) {
                                    exoPlayerSize += file1.length()
                                }
                            } else {
                                exoPlayerSize += file.length()
                            }
                        } else exoPlayerSize = 0L
                    }
                }
                // Measures the video player cache the same way as the other player cache.
                if (exoPlayerCacheDirVideo.exists()) {
                    for (file: File in exoPlayerCacheDirVideo.listFiles()) {
                        if (file.exists()) {
                            if (file.isDirectory) {
                                for (file1: File in file.listFiles()) {
                                    exoPlayerVideoSize += file1.length()
                                }
                            } else {
                                exoPlayerVideoSize += file.length()
                            }
                        } else exoPlayerVideoSize = 0L
                    }
                }
            }
            return picassoSize + exoPlayerSize + exoPlayerVideoSize
        }

        // Uses an AtomicLong to hold the running total that the anonymous visitor adds to.
        fun returnSizeOfFile(path: Path) : Long {
            val size = AtomicLong(0L)
            try {
                // Sums the sizes of all regular files below the path
                Files.walkFileTree(path, object : SimpleFileVisitor<Path>() {
                    override fun visitFile(file: Path, attrs: BasicFileAttributes): FileVisitResult {
                        size.addAndGet(attrs.size())
                        return FileVisitResult.CONTINUE
                    }

                    // Skips entries that cannot be read and keeps walking. A start path that does
                    // not exist ends up here, so the total stays 0.
                    override fun visitFileFailed(file: Path, exc: IOException): FileVisitResult {
                        return FileVisitResult.CONTINUE
                    }
                })
            } catch (e: IOException) {
            }
            // If the walk throws an IOException, returns whatever total was reached before the
            // exception.
            return size.get()
        }
    }

    // Orders languages by name, ignoring case. reorderLanguagesOnFirstChooseLangScreen sorts with
    // it before moving the preferred languages to the top.
    class SortBasedOnName : Comparator<Language> {
        override fun compare(o1: Language, o2: Language): Int {
            return o1.name.compareTo(o2.name, ignoreCase = true)
        }
    }

    // Every member returns an empty string by default, so an implementer overrides only the fields
    // it actually has.
    interface ItemForForegroundServicePlay {
        fun getItemTitle(): String { return "" }
        fun getItemArtist(): String { return "" }
        fun getItemAlbumArtUri(): String { return "" }
        fun getItemDisplayTitle(): String { return "" }
        fun getItemMediaID(): String { return "" }
        fun getItemMediaUri(): String { return "" }
        fun getItemDisplaySubtitle(): String { return ""}
        fun getItemDisplayIconUri(): String { return "" }
        fun getItemDisplayDescription(): String { return "" }
    }

    // Writes only when the entry count is exactly 1. It must therefore run after
    // incrementAppEntryNum on the first launch; called before it, the count is 0 and nothing is
    // stored.
    fun setTimeOfFirstEntry(context: Context) {
        if (getAppEntryNum(context) == 1L) {
            val sharedPreferences = sharedPrefsManager.sharedPreferences
            val currentTime = System.currentTimeMillis()
            sharedPreferences.edit().putLong("TIME_OF_FIRST_ENTRY", currentTime).apply()
        }
    }

    // Returns milliseconds. When no first-entry time is stored, the default is the current time,
    // so the result is 0.
    fun getTimeFromFirstEntry(): Long {
        val currentTime = System.currentTimeMillis()
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        val timeOfFirstEntry = sharedPreferences.getLong("TIME_OF_FIRST_ENTRY", currentTime)
        return currentTime - timeOfFirstEntry
    }

    // If starting the activity throws, for example because no app can open the link, the exception
    // is swallowed and nothing happens.
    fun openPrivacyPolicyLink(act: Activity) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://publisher.example/privacy-policy-for-free-apps/"))
            act.startActivity(intent)
        } catch (e: Exception) {}
    }

    // Behaves the same way as openPrivacyPolicyLink, but opens the terms page.
    fun openTermsOfUseLink(act: Activity) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://publisher.example/terms-and-conditions-ringtones/"))
            act.startActivity(intent)
        } catch (e: Exception) {}
    }

    // Writes through the injected manager's preferences.
    fun setUserIsPremium(isPremium: Boolean) {
        sharedPrefsManager.sharedPreferences.edit().putBoolean("USER_IS_PREMIUM_PREFS_KEY", isPremium).apply()
    }

    // Minutes are not limited to 60. For example, 3 723 000 ms gives 3 seconds and 62 minutes, so
    // "62:03". Minutes and seconds are padded to two digits.
    fun formatTime(durrationMS: Long): String {
        val seconds = ((durrationMS % (60 * 1000)) / 1000).toString()
        var minutes = ((durrationMS / (60 * 1000))).toString()

        if (minutes.length == 1) minutes = "0$minutes"
        if (seconds.length == 1) return "$minutes:0$seconds"
        return "$minutes:$seconds"
    }

    // For example, 3 723 000 ms gives 3 seconds, 62 % 60 = 2 minutes and 1 hour, so "01:02:03".
    // Hours are padded to two digits, and more than 99 hours widens the string.
    fun formatTimeWithHours(durrationMS: Long): String {
        val seconds = ((durrationMS % (60 * 1000)) / 1000).toString()
        var minutes = ((durrationMS / (60 * 1000)) % 60).toString()
        var hours = ((durrationMS / (60 * 1000 * 60))).toString()

        if (minutes.length == 1) minutes = "0$minutes"
        if (seconds.length == 1) {
            if (hours.length == 1) return "0$hours:$minutes:0$seconds"
            return "$hours:$minutes:0$seconds"
        } else {
            if (hours.length == 1) return "0$hours:$minutes:$seconds"
            return "$hours:$minutes:$seconds"
        }
    }

    // The first matching pattern wins, and every occurrence of it is replaced. For example, a URL
    // ending in "=s0" with a width of 480 now ends in "=s480". The "/s1600/" case also rewrites
    // that fixed size, and a URL that matches no pattern is returned unchanged.
    fun returnAppropriateImageUrlResolution(imageUrl: String, newWidth: Int): String {
        return when {
            imageUrl.endsWith("=s0") -> {
                imageUrl.replace("=s0", "=s$newWidth")
            }
            imageUrl.contains("=s0/") -> {
                imageUrl.replace("=s0/", "=s$newWidth/")
            }
            imageUrl.contains("/s0/") -> {
                imageUrl.replace("/s0/", "/s$newWidth/")
            }
            imageUrl.endsWith("/s0") -> {
                imageUrl.replace("/s0", "/s$newWidth")
            }
            imageUrl.contains("/s1600/") -> {
                imageUrl.replace("/s1600/", "/s$newWidth/")
            }
            else -> imageUrl
        }
    }

    // The session is counted first, from this period's stopwatch. Then the stopwatch is stopped,
    // so both sums below use the same elapsed value. For example, a stored app total of 100 and 40
    // s elapsed store 140. The in-memory totals are not changed, so calling pause() twice stores
    // the same values again instead of counting the time twice.
    fun pause() {
        storeSessionNumber()
        if (stopwatch.isRunning) {
            stopwatch.stop()
        }
        storeAppEfectiveTime(getTotalTimeSpentInAppInSeconds())
        storeSessionTime(getTotalSessionTimeInAppInSeconds())
        logAllEventsForTimeSpentInApp()
    }

    // reset() stops the stopwatch and zeroes it, so the totals reloaded from preferences are not
    // counted twice. With the stopwatch at zero, the session check compares only the stored
    // session. For example, 1700 s carries on, while 1900 s starts a new session from 0.
    fun resume() {
        stopwatch.reset()
        storedAppEffectiveTime = getStoredAppEffectiveTime()
        storedSessionEffectiveTime = getStoredSessionTime()
        if (getTotalSessionTimeInAppInSeconds() > 1800) {
            storedSessionEffectiveTime = 0L
            storeSessionTime(0L)
        }
        else {
            // With the stopwatch at zero, this keeps the value just loaded.
            storedSessionEffectiveTime = getTotalSessionTimeInAppInSeconds()
        }
        if (!stopwatch.isRunning) { stopwatch.start() }
    }

    // Clears only the session total, in memory and in preferences. The lifetime total is left as
    // it is.
    fun destroy() {
        storedSessionEffectiveTime = 0L
        storeSessionTime(0L)
    }

    // Runs at the end of every pause(), after the totals have been stored.
    private fun logAllEventsForTimeSpentInApp() {
        appTimesForLogging.forEach { seconds ->
            val eventName = "total_time_spent_${seconds}_seconds"
            if (getTotalTimeSpentInAppInSeconds() > seconds) {
                appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase, AppEventsHelper.AnalyticsType.Flurry, AppEventsHelper.AnalyticsType.AppsFlyer), true, eventName)
            }
        }
        //appsFlyer log only for engage application
        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.AppsFlyer), false, "engage_total_time_spend",
            AppEventsHelper.ParameterObject(parameterKey = "time", parameterValue = getTotalTimeSpentInAppInSeconds()))

        // Logs how many seconds have passed since the total was stored at the
        // notification-permission interaction, then clears the flag so this is sent only once per
        // interaction. For example, a stored 500 and a current total of 800 give 300.
        if (isUserInteractWithNotifPermission()) {
            appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.Firebase), false, "engage_notif_permission",
                AppEventsHelper.ParameterObject(parameterKey = "time", parameterValue = getTotalTimeSpentInAppInSeconds() - getStoredTimeWhenUserInteractWithNotificationPermission()))
            storeUserInteractWithNotifPermission(false)
        }

        // Sends both totals as strings, in seconds.
        appEventsHelper.setFirebaseUserProperty(AppEventsHelper.UserPropertyType.EngageTotalTimeSpent, getTotalTimeSpentInAppInSeconds().toString())
        appEventsHelper.setFirebaseUserProperty(AppEventsHelper.UserPropertyType.EngageSessionDuration, getTotalSessionTimeInAppInSeconds().toString())

        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.AppsFlyer), false, "engage_session_duration",
            AppEventsHelper.ParameterObject(parameterKey = "time", parameterValue = getTotalSessionTimeInAppInSeconds()))

        // Records the current time in milliseconds, which is the moment the app left the
        // foreground.
        appEventsHelper.setFirebaseUserProperty(AppEventsHelper.UserPropertyType.EngagePossibleChurn, System.currentTimeMillis().toString())

        appEventsHelper.logEvent(listOf(AppEventsHelper.AnalyticsType.AppsFlyer), false, "engage_possible_churn",
            AppEventsHelper.ParameterObject(parameterKey = "time", parameterValue = System.currentTimeMillis()))
    }

    // The value is in seconds and is read back by resume().
    private fun getStoredAppEffectiveTime(): Long {
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        return sharedPreferences.getLong("APP_EFFECTIVE_TIME_PREFS_KEY", 0L)
    }

    // pause() writes here the stored total plus the stopwatch's elapsed seconds.
    private fun storeAppEfectiveTime(newTimeInSeconds: Long) {
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        sharedPreferences.edit()
            .putLong("APP_EFFECTIVE_TIME_PREFS_KEY", newTimeInSeconds)
            .apply()
    }

    // Takes a snapshot of the lifetime total, including the running stopwatch. Callers pair it
    // with storeUserInteractWithNotifPermission(true) so that the next pause() can log the
    // difference.
    fun storeTimeWhenUserInteractWithNotificationPermission() {
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        sharedPreferences.edit()
            .putLong("APP_EFFECTIVE_TIME_AFTER_NOTF_PERMISSION_PREFS_KEY", getTotalTimeSpentInAppInSeconds())
            .apply()
    }

    // The flag is set to true by callers and cleared by logAllEventsForTimeSpentInApp after it
    // logs.
    fun storeUserInteractWithNotifPermission(arg: Boolean) {
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        sharedPreferences.edit()
            .putBoolean("USER_INTERACT_WITH_NOTIF_PERMISSION", arg)
            .apply()
    }

    fun isUserInteractWithNotifPermission(): Boolean {
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        return sharedPreferences.getBoolean("USER_INTERACT_WITH_NOTIF_PERMISSION", false)
    }

    private fun getStoredTimeWhenUserInteractWithNotificationPermission(): Long {
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        return sharedPreferences.getLong("APP_EFFECTIVE_TIME_AFTER_NOTF_PERMISSION_PREFS_KEY", 0L)
    }

    // The value is in seconds. resume() may reset it, and destroy() always does.
    private fun getStoredSessionTime(): Long {
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        return sharedPreferences.getLong("SESSION_TIME_PREFS_KEY", 0L)
    }
    private fun storeSessionTime(newTimeInSeconds: Long) {
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        sharedPreferences.edit()
            .putLong("SESSION_TIME_PREFS_KEY", newTimeInSeconds)
            .apply()
    }

    /**
     * Increments the stored session count (capped at 10000) when the [stopwatch] shows
     * more than [sessionMinTime] seconds for the current session
     */
    private fun storeSessionNumber() {
        val sharedPreferences = sharedPrefsManager.sharedPreferences
        // A missing key reads as 0. The count is written only when it actually grows.
        var sessionNumber = sharedPreferences.getInt("NUM_OF_SESSIONS_PREFS_KEY", 0)
        if (stopwatch.elapsed(TimeUnit.SECONDS) > sessionMinTime) {
            sessionNumber += 1
            if (sessionNumber > 10000) sessionNumber = 10000
            sharedPreferences.edit().putInt("NUM_OF_SESSIONS_PREFS_KEY", sessionNumber).apply()
        }
    }

    // Each counter below reads its key, which defaults to 0, and stores one more. apply() updates
    // the in-memory preferences at once, so calls made right after each other read the latest
    // count.
    fun storeContentSetsCount() {
        val count = getContentSetsCount()
        sharedPrefsManager.sharedPreferences.edit().putInt("CONTENT_SET_AS", count + 1).apply()
    }
    fun getContentSetsCount(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("CONTENT_SET_AS", 0)
    }
    fun storeContentPreviewCount() {
        val count = getContentPreviewCount()
        sharedPrefsManager.sharedPreferences.edit().putInt("CONTENT_PREVIEWS", count + 1).apply()
    }
    fun getContentPreviewCount(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("CONTENT_PREVIEWS", 0)
    }
    // Increments the count under CONTENT_IAP_IMPRESSION, which geIapImpressionCount reads.
    fun storeIapImpression() {
        val count = geIapImpressionCount()
        sharedPrefsManager.sharedPreferences.edit().putInt("CONTENT_IAP_IMPRESSION", count + 1).apply()
    }
    fun geIapImpressionCount(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("CONTENT_IAP_IMPRESSION", 0)
    }


    // Reads the count under FAV_REMOVE_RNGT_PREFS_KEY, defaulting to 0.
    fun returnNumOfFavRemoveForRingtones(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("FAV_REMOVE_RNGT_PREFS_KEY", 0)
    }
    fun storeNumOfFavRemoveForRingtones() {
        val count = returnNumOfFavRemoveForRingtones()
        sharedPrefsManager.sharedPreferences.edit().putInt("FAV_REMOVE_RNGT_PREFS_KEY", count + 1).apply()
    }
    //RNGT WINS
    fun returnNumOfRngtSetRingtone(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_RINGTONE_PREFS_KEY", 0)
    }
    fun storeNumOfRngtSetRingtone() {
        val count = returnNumOfRngtSetRingtone()
        sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_RINGTONE_PREFS_KEY", count + 1).apply()
    }
    fun returnNumOfRngtSetContact(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_CONTACT_PREFS_KEY", 0)
    }
    fun storeNumOfRngtSetContact() {
        val count = returnNumOfRngtSetContact()
        sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_CONTACT_PREFS_KEY", count + 1).apply()
    }
    fun returnNumOfRngtSetNotif(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_NOTIF_PREFS_KEY", 0)
    }
    fun storeNumOfRngtSetNotif() {
        val count = returnNumOfRngtSetNotif()
        sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_NOTIF_PREFS_KEY", count + 1).apply()
    }
    fun returnNumOfRngtSetAlarm(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_ALARM_PREFS_KEY", 0)
    }
    fun storeNumOfRngtSetAlarm() {
        val count = returnNumOfRngtSetAlarm()
        sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_ALARM_PREFS_KEY", count + 1).apply()
    }

    fun returnNumOfRngtSetSave(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_SAVE_PREFS_KEY", 0)
    }
    fun storeNumOfRngtSetSave() {
        val count = returnNumOfRngtSetSave()
        sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_SAVE_PREFS_KEY", count + 1).apply()
    }
    // Reads the count under RNGT_SET_AS_ANYTHING_PREFS_KEY, which is kept apart from the
    // per-target counters above.
    fun returnNumOfRngtSetAnything(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("RNGT_SET_AS_ANYTHING_PREFS_KEY", 0)
    }
    fun storeNumOfRngtSetAnything() {
        val count = returnNumOfRngtSetAnything()
        sharedPrefsManager.sharedPreferences.edit().putInt("RNGT_SET_AS_ANYTHING_PREFS_KEY", count + 1).apply()
    }

    fun returnNumOfWatchedVideoAds(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("NUMBER_OF_WATCHED_REWARDED_ADS", 0)
    }
    // After storing the new count, it sets the matching user property to that same new value and
    // asks the remote config helper for a new fetch.
    fun storeNumOfWatchedVideoAds() {
        val count = returnNumOfWatchedVideoAds()
        sharedPrefsManager.sharedPreferences.edit().putInt("NUMBER_OF_WATCHED_REWARDED_ADS", count + 1).apply()
        appEventsHelper.setFirebaseUserProperty(AppEventsHelper.UserPropertyType.EngageRewordedWatch, (count + 1).toString())

        remoteConfigHelper.makeNewFetch(true)
    }

    fun returnNumOfSearchQueries(): Int {
        return sharedPrefsManager.sharedPreferences.getInt("NUMBER_OF_SEARCH_QUERIES", 0)
    }
    fun storeNumOfSearchQueries() {
        val count = returnNumOfSearchQueries()
        sharedPrefsManager.sharedPreferences.edit().putInt("NUMBER_OF_SEARCH_QUERIES", count + 1).apply()
    }

    // Reads back the enum name written by storeLastActiveModule. A missing key, or any stored name
    // not listed here, gives LANDING_PAGE.
    fun returnLastActiveModule() : LastActiveModule {
        val prefsString = sharedPrefsManager.sharedPreferences.getString("LAST_ACTIVE_MODULE", "LANDING_PAGE")
        return when(prefsString){
            "RINGTONES" -> LastActiveModule.RINGTONES
            "WALLPAPERS" -> LastActiveModule.WALLPAPERS
            "CALL_SCREENS" -> LastActiveModule.CALL_SCREENS
            "LIVE_WALLPAPERS" -> LastActiveModule.LIVE_WALLPAPERS
            "CLASSICAL_MUSIC" -> LastActiveModule.CLASSICAL_MUSIC
            "BIRD_SOUNDS" -> LastActiveModule.BIRD_SOUNDS
            "UNIT_CONVERTER" -> LastActiveModule.UNIT_CONVERTER
            "STICKERS" -> LastActiveModule.STICKERS
            else -> {
                LastActiveModule.LANDING_PAGE
            }
        }
    }
    fun storeLastActiveModule(lastActiveModule: LastActiveModule) {
        sharedPrefsManager.sharedPreferences.edit().putString("LAST_ACTIVE_MODULE", lastActiveModule.name).apply()
    }
    // Returns false until storeConsentCustomViewIsShown has run; nothing here clears the flag
    // afterwards.
    fun isConsentCustomViewShown() : Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean("CONSENT_CUSTOM_VIEW_SHOWN", false)
    }
    fun storeConsentCustomViewIsShown() {
        sharedPrefsManager.sharedPreferences.edit().putBoolean("CONSENT_CUSTOM_VIEW_SHOWN", true).apply()
    }

    // Returns Picasso's global instance.
    fun getPicassoInstance(): Picasso {
        return Picasso.get()
    }

    // Fills the {MODULE_NAME} placeholder with the title of the last active module.
    // UNIT_CONVERTER, STICKERS and LANDING_PAGE fall through to the last branch, which leaves the
    // name empty.
    fun returnLastActiveModuleTitleForGoProScreen(context: Context): String {
        return when(returnLastActiveModule()){
            LastActiveModule.RINGTONES -> {
                context.getResources().getString(R.string.go_vip_unlock_all_label)
                    .replace("{MODULE_NAME}", context.getResources().getString(R.string.title_ringtones))
            }
            LastActiveModule.WALLPAPERS -> {
                context.getResources().getString(R.string.go_vip_unlock_all_label)
                    .replace( "{MODULE_NAME}", context.getResources().getString(R.string.title_wallpapers))
            }
            LastActiveModule.CALL_SCREENS -> {
                context.getResources().getString(R.string.go_vip_unlock_all_label)
                    .replace( "{MODULE_NAME}", context.getResources().getString(R.string.title_callscreen))
            }
            LastActiveModule.LIVE_WALLPAPERS -> {
                context.getResources().getString(R.string.go_vip_unlock_all_label)
                    .replace( "{MODULE_NAME}", context.getResources().getString(R.string.title_livewallpaper))
            }
            LastActiveModule.CLASSICAL_MUSIC -> {
                context.getResources().getString(R.string.go_vip_unlock_all_label)
                    .replace( "{MODULE_NAME}", context.getResources().getString(R.string.title_classical_music))
            }
            LastActiveModule.BIRD_SOUNDS -> {
                context.getResources().getString(R.string.go_vip_unlock_all_label)
                    .replace("{MODULE_NAME}", context.getResources().getString(R.string.title_bird_sounds))
            }
            else -> {
                context.getResources().getString(R.string.go_vip_unlock_all_label)
                    .replace( "{MODULE_NAME}", "")
            }
        }
    }

    // UNIT_CONVERTER and STICKERS also map to "landing_page".
    fun returnLastActiveModuleInLoweCaseString(): String {
        return when(returnLastActiveModule()){
            LastActiveModule.RINGTONES -> "ringtones"
            LastActiveModule.WALLPAPERS -> "wallpapers"
            LastActiveModule.CALL_SCREENS -> "call_screens"
            LastActiveModule.LIVE_WALLPAPERS -> "live_wallpapers"
            LastActiveModule.CLASSICAL_MUSIC -> "classical_music"
            LastActiveModule.BIRD_SOUNDS -> "bird_sounds"
            else -> "landing_page"
        }
    }

    // Fills the numbered placeholders with the modules other than the last active one, leaving the
    // sixth empty. Any other value fills all six.
    fun returnListOfOtherModules(context: Context): String {
        return when(returnLastActiveModule()){
            LastActiveModule.RINGTONES -> {
                context.getResources().getString(R.string.go_pro_feature_list)
                    .replace("{MODULE_NAME_1}", context.getResources().getString(R.string.title_callscreen))
                    .replace("{MODULE_NAME_2}", context.getResources().getString(R.string.title_classical_music))
                    .replace("{MODULE_NAME_3}", context.getResources().getString(R.string.title_bird_sounds))
                    .replace("{MODULE_NAME_4}", context.getResources().getString(R.string.title_wallpapers))
                    .replace("{MODULE_NAME_5}", context.getResources().getString(R.string.title_livewallpaper))
                    .replace("{MODULE_NAME_6}", "")
            }
            LastActiveModule.WALLPAPERS -> {
                context.getResources().getString(R.string.go_pro_feature_list)
                    .replace("{MODULE_NAME_1}", context.getResources().getString(R.string.title_ringtones))
                    .replace("{MODULE_NAME_2}", context.getResources().getString(R.string.title_callscreen))
                    .replace("{MODULE_NAME_3}", context.getResources().getString(R.string.title_classical_music))
                    .replace("{MODULE_NAME_4}", context.getResources().getString(R.string.title_bird_sounds))
                    .replace("{MODULE_NAME_5}", context.getResources().getString(R.string.title_livewallpaper))
                    .replace("{MODULE_NAME_6}", "")
            }
            LastActiveModule.CALL_SCREENS -> {
                context.getResources().getString(R.string.go_pro_feature_list)
                    .replace("{MODULE_NAME_1}", context.getResources().getString(R.string.title_ringtones))
                    .replace("{MODULE_NAME_2}", context.getResources().getString(R.string.title_wallpapers))
                    .replace("{MODULE_NAME_3}", context.getResources().getString(R.string.title_classical_music))
                    .replace("{MODULE_NAME_4}", context.getResources().getString(R.string.title_bird_sounds))
                    .replace("{MODULE_NAME_5}", context.getResources().getString(R.string.title_livewallpaper))
                    .replace("{MODULE_NAME_6}", "")
            }
            LastActiveModule.LIVE_WALLPAPERS -> {
                context.getResources().getString(R.string.go_pro_feature_list)
                    .replace("{MODULE_NAME_1}", context.getResources().getString(R.string.title_ringtones))
                    .replace("{MODULE_NAME_2}", context.getResources().getString(R.string.title_callscreen))
                    .replace("{MODULE_NAME_3}", context.getResources().getString(R.string.title_classical_music))
                    .replace("{MODULE_NAME_4}", context.getResources().getString(R.string.title_bird_sounds))
                    .replace("{MODULE_NAME_5}", context.getResources().getString(R.string.title_wallpapers))
                    .replace("{MODULE_NAME_6}", "")
            }
            LastActiveModule.CLASSICAL_MUSIC -> {
                context.getResources().getString(R.string.go_pro_feature_list)
                    .replace("{MODULE_NAME_1}", context.getResources().getString(R.string.title_ringtones))
                    .replace("{MODULE_NAME_2}", context.getResources().getString(R.string.title_callscreen))
                    .replace("{MODULE_NAME_3}", context.getResources().getString(R.string.title_bird_sounds))
                    .replace("{MODULE_NAME_4}", context.getResources().getString(R.string.title_wallpapers))
                    .replace("{MODULE_NAME_5}", context.getResources().getString(R.string.title_livewallpaper))
                    .replace("{MODULE_NAME_6}", "")
            }
            LastActiveModule.BIRD_SOUNDS -> {
                context.getResources().getString(R.string.go_pro_feature_list)
                    .replace("{MODULE_NAME_1}", context.getResources().getString(R.string.title_ringtones))
                    .replace("{MODULE_NAME_2}", context.getResources().getString(R.string.title_callscreen))
                    .replace("{MODULE_NAME_3}", context.getResources().getString(R.string.title_classical_music))
                    .replace("{MODULE_NAME_4}", context.getResources().getString(R.string.title_wallpapers))
                    .replace("{MODULE_NAME_5}", context.getResources().getString(R.string.title_livewallpaper))
                    .replace("{MODULE_NAME_6}", "")
            }
            else -> {
                context.getResources().getString(R.string.go_pro_feature_list)
                    .replace( "{MODULE_NAME_1}", context.getResources().getString(R.string.title_ringtones))
                    .replace( "{MODULE_NAME_2}", context.getResources().getString(R.string.title_callscreen))
                    .replace( "{MODULE_NAME_3}", context.getResources().getString(R.string.title_classical_music))
                    .replace( "{MODULE_NAME_4}", context.getResources().getString(R.string.title_bird_sounds))
                    .replace( "{MODULE_NAME_5}", context.getResources().getString(R.string.title_wallpapers))
                    .replace( "{MODULE_NAME_6}", context.getResources().getString(R.string.title_livewallpaper))
            }

        }
    }

    // Built on first use and then shared for the lifetime of the singleton.
    private var gradientDrawableArray: ArrayList<GradientDrawable>? = null

    // The index wraps around with a modulo. For example, if the list held 8 entries, index 10
    // would return entry 2.
    fun getGradientDrawableAtIndex(index: Int): GradientDrawable {
        if (gradientDrawableArray == null) {
            initializeGradientDrawbleArray()
        }
        return gradientDrawableArray!![index % gradientDrawableArray!!.size]
    }

    // Maps each entry of TemplateConstants.ringtonesGradientArray in order, so positions match
    // that array.
    private fun initializeGradientDrawbleArray() {
        gradientDrawableArray = ArrayList()
        for (gradientDataObject in TemplateConstants.ringtonesGradientArray) {
            gradientDrawableArray!!.add(GradientMapper().map(gradientDataObject))
        }
    }

    fun isRewordedUser(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean("REWORDED_USER", false)
    }
    // Sets the REWORDED_USER flag; nothing here clears it.
    fun markUserReworded() {
        return sharedPrefsManager.sharedPreferences.edit().putBoolean("REWORDED_USER", true).apply()
    }

    fun isRewordedUserPrevValueLogged(): Boolean {
        return sharedPrefsManager.sharedPreferences.getBoolean("REWORDED_USER_PREV_VALUE_LOGGED", false)
    }
    // Marks that the earlier value has been logged, so callers can check
    // isRewordedUserPrevValueLogged before logging it again.
    fun markRewordedUserPrevValueLogged() {
        return sharedPrefsManager.sharedPreferences.edit().putBoolean("REWORDED_USER_PREV_VALUE_LOGGED", true).apply()
    }

    // Keeps only ASCII letters, digits and spaces, so "My-Tones!" becomes "MyTones". The result is
    // joined under the app's filesDir.
    private fun returnLocalFolderPath(context: Context, fName: String): String {
        val pattern = "[^A-Za-z0-9 ]".toRegex()
        val safeFName = pattern.replace(fName, "")
        return getDataDir(context) + File.separator + safeFName
    }

    // use closes the input stream when copying ends, even on failure. An existing file at the path
    // is overwritten. Because it is declared as a member, this extension can only be called inside
    // Utils.
    fun InputStream.toFile(path: String) {
        use { input ->
            File(path).outputStream().use { input.copyTo(it) }
        }
    }

    // Wrapping the context does not change it; the result is the same filesDir path.
    private fun getDataDir(context: Context): String {
        return ContextWrapper(context).filesDir.absolutePath
    }
    data class localFileSaveResult(val succes: Boolean, val localFileAbsoluthPath: String)
    // Creates the folder if needed, then copies the stream into it. Any exception, including a
    // null stream, gives false with an empty path. Note that only the folder name is filtered, not
    // the file name.
    fun storeFileToLocalFolder(context: Context, folderName: String, audioInputStream: InputStream?, localFileName: String): localFileSaveResult {
        val localFolderPath = returnLocalFolderPath(context, folderName)
        try {
            File(localFolderPath).mkdirs()
            val localFileAbsolutePath = File(localFolderPath + File.separator + localFileName).absolutePath
            audioInputStream!!.toFile(localFileAbsolutePath)
            audioInputStream.close()
            return localFileSaveResult(true, localFileAbsolutePath)
        } catch (e: Exception) {
            return localFileSaveResult(false, "")
        }
    }

    fun getFileName(context: Context, uri: Uri): String? {
        var result: String? = null
        try {
            if (uri.scheme.equals("content")) {
                val cursor = context.contentResolver.query(uri, null, null, null, null)
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        // If the display-name column is missing, its index is -1 and getString
                        // throws. The outer catch then returns null.
                        result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                } finally {
                    cursor?.close()
                }
            }
            // A URI with no path makes the non-null assertion throw. The catch then returns
            // whatever was found so far.
            if (result == null) {
                result = uri.path
                val cut = result!!.lastIndexOf('/')
                if (cut != -1) {
                    result = result.substring(cut + 1)
                }
            }
            return result
        } catch (e: Exception) {
            return result
        }
    }

    // Sorts by name, then moves English, the remote-config geo language and the device language to
    // the top, in that order. Each is inserted at index 0, so the final order is device, geo,
    // English, then alphabetical. For example, device "de" and geo "fr" give de, fr, en, and then
    // the rest. A language that fills two roles appears once, at its highest position.
    fun reorderLanguagesOnFirstChooseLangScreen(_context: Context, originalList: ArrayList<Language>): ArrayList<Language> {

        val reorderedList = ArrayList<Language>()

        val currentLocale = getCurrentLocale(_context)

        val systemDefaultLang = originalList.firstOrNull {it.shortName == currentLocale}
        Log.i("test_lang_reorder", "systemDefaultLang--> ${systemDefaultLang}")

        Log.i("test_lang_reorder", "remoteConfigHelper.getGeoShortLangName()--> ${remoteConfigHelper.getGeoShortLangName()}")

        val geoDefaultLang = originalList.firstOrNull {it.shortName == remoteConfigHelper.getGeoShortLangName() }

        val englishDefaultLang = originalList.firstOrNull {it.shortName == "en" }

        // toMutableList copies the list, so the caller's list keeps its order.
        val newListSortedByName = originalList.toMutableList() // this will be sorted initially based on name
        Collections.sort(newListSortedByName, SortBasedOnName())

        if (englishDefaultLang != null) {
            newListSortedByName.remove(englishDefaultLang) // Remove if already present
            newListSortedByName.add(0, englishDefaultLang) // Add to the top
        }

        if (geoDefaultLang != null) {
            newListSortedByName.remove(geoDefaultLang) // Remove if already present
            newListSortedByName.add(0, geoDefaultLang) // Add to the top
        }

        if (systemDefaultLang != null) {
            newListSortedByName.remove(systemDefaultLang) // Remove if already present
            newListSortedByName.add(0, systemDefaultLang)  // Add to the top
        }

        reorderedList.addAll(newListSortedByName)

        return ArrayList(reorderedList)
    }

    // Truncates 100 minus the ratio as a percentage. For example, 30 and 120 give 100 - 25 = 75.
    // If number2 is 0 and number1 is positive, the result is Int.MIN_VALUE; if both are 0, the
    // ratio is NaN and the result is 0.
    fun returnPercentage(number1: Double, number2: Double) = (100 - ((number1 / number2) * 100)).toInt()

}
