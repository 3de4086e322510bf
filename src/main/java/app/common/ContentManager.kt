package app.common

import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.CountDownTimer
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import com.landetor.core.ui.MainActivityHolder
import app.event.OneShotLiveData
import com.landetor.core.events.AppEventsHelper
import app.remoteconfig.SongManager
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import com.landetor.classes.ExternalProcessorActivity
import com.landetor.classes.MainActivity
import com.landetor.core.dynamic_features.caltenor.RuntimeConstants
import com.landetor.core.utils.LastActiveModule
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.google.common.base.Stopwatch
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContentManager @Inject constructor(
    val sharedPrefsManager: SharedPrefsManager,
    @ApplicationContext private val injectedContext: Context,
    private val appEventsHelper: AppEventsHelper,
    val remoteConfigHelper: RemoteConfigHelper,
    private val firestoreHelper: SongManager,
    private val mainActivityHolder: MainActivityHolder
) {
    companion object {
        val stateChangeEvents = OneShotLiveData<Any>()
        val pendingEvents = OneShotLiveData<Any>()
        var pendingItems = ArrayList<Any>()

        var premiumActive: Boolean = false
        var currentPremiumState: RuntimeConstants.premiumState? = null


        val liveDataHolder = MutableLiveData<String>()

        val stopwatch = Stopwatch.createUnstarted()

        init {
            stopwatch.start()
        }

        var rewardedVideoCooldown: Long = 0L
        var rewardedVideoTimestamp: Long = 0L

        var currentFileName: String? = null

        /**
         * Resolves a display name for a shared Uri. For a "content" Uri it takes DISPLAY_NAME from
         * the first row of a ContentResolver query. If that gives nothing, it falls back to the
         * text after the last '/' of uri.path, so "/storage/a/song.mp3" becomes "song.mp3". Any
         * exception is swallowed and whatever result held at that moment is returned. A null path,
         * for example, throws at result!! and ends with null.
         */
        fun getFileName(context: ExternalProcessorActivity, uri: Uri): String? {
            var result: String? = null
            try {
                val scheme = uri.scheme
                if (scheme == "content") {
                    val cursor = context.contentResolver.query(uri, null, null, null, null)
                    // use closes the cursor even when getString throws; a null cursor skips the
                    // block, which leaves result null and triggers the path fallback.
                    cursor.use {
                        if (it != null && it.moveToFirst()) {
                            val index = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                            result = it.getString(index)
                        }
                    }
                }
                if (result == null) {
                    result = uri.path
                    val cut = result!!.lastIndexOf('/')
                    if (cut != -1) {
                        result = result!!.substring(cut + 1)
                    }
                }
            } catch (e: Exception) {
            }
            return result
        }

        /**
         * Minutes are not wrapped at 60, so 125000 ms gives "02:05" and 3725000 ms gives "62:05".
         * Both parts are padded to at least two digits only when their string is one character
         * long.
         */
        fun formatMinutesSeconds(timeInMilliseconds: Long): String {
            var seconds = (timeInMilliseconds / 1000) % 60
            var minutes = (timeInMilliseconds / 60000)

            var secondsString = "$seconds"
            var minutesString = "$minutes"
            if (minutesString.length == 1) {
                minutesString = "0$minutesString"
            }

            if (secondsString.length == 1) {
                secondsString = "0$secondsString"
            }

            return "$minutesString:$secondsString"
        }

        /**
         * Splits milliseconds into hours, minutes and seconds, with minutes and seconds taken
         * modulo 60. For example, 3725000 ms gives h=1, m=2, s=5, which formats as "01:02:05".
         * Hours have no upper bound, so 100 hours prints as "100:00:00".
         */
        fun formatHoursMinutesSeconds(timeInMilliseconds: Long): String {
            var seconds: Long = (timeInMilliseconds / 1000) % 60
            var minutes: Long = (timeInMilliseconds / 60000) % 60
            var hours: Long = (timeInMilliseconds / (60 * 60000))

            var secondsString = "$seconds"
            var minutesString = "$minutes"
            var hoursString = "$hours"

            if (minutesString.length == 1) {
                minutesString = "0$minutesString"
            }

            if (secondsString.length == 1) {
                secondsString = "0$secondsString"
            }

            if (hoursString.length == 1) {
                hoursString = "0$hoursString"
            }

            return "$hoursString:$minutesString:$secondsString"
        }

        /**
         * Returns the percent by which testVal is below baseVal, truncated toward zero. For
         * example, 6.99 against 9.99 gives 100 - 69.97 = 30.03, which becomes 30. A baseVal of 0.0
         * yields infinity or NaN before toInt, which clamps to the Int bounds or gives 0.
         */
        fun calculateDiscountPercent(testVal: Double, baseVal: Double): Int {
            return (100 - (testVal / baseVal * 100)).toInt()
        }

        /**
         * Copies the stream into a file under the app's private files directory. It returns
         * success together with the absolute path, or (false, "") when the name resolves outside
         * the folder or when any step throws. A null targetStream fails at !! inside the try and
         * so also returns (false, "").
         */
        fun saveSharedFile(
            context: ExternalProcessorActivity,
            targetStream: InputStream?,
            localFileName: String
        ): LocalFileSaveResult {
            var folderName = "shared_files"
            // The regex keeps only letters, digits and spaces, so the underscore is stripped and
            // the folder on disk is "sharedfiles".
            folderName = folderName.replace("[^A-Za-z0-9 ]".toRegex(), "")


            val downloadFolder = "${ContextWrapper(context).filesDir.absolutePath}${File.separator}$folderName"

            try {

                var fileRef = File(downloadFolder)
                // mkdirs creates the folder and any missing parents, and does nothing if they
                // already exist.
                fileRef.mkdirs()

                val fileFullName = downloadFolder+File.separator+localFileName

                fileRef = File(fileFullName)

                // Comparing canonical paths rejects names such as "../x" or names with nested
                // separators that resolve outside the folder. The trailing separator stops a
                // sibling like "sharedfilesX" from passing the prefix test.
                val baseDir = File(downloadFolder).canonicalFile
                if (!fileRef.canonicalPath.startsWith(baseDir.path + File.separator)) {
                    return LocalFileSaveResult(false, "")
                }

                targetStream!!.copyStreamToFile(fileRef.absolutePath)

                targetStream.close()

                return LocalFileSaveResult(
                    true,
                    fileRef!!.absolutePath
                )
            } catch (e: Exception) {
            }
            return LocalFileSaveResult(false, "")
        }

        /**
         * use closes the input and the output even when copying fails. FileOutputStream opened
         * without append truncates any existing file at that path.
         */
        fun InputStream.copyStreamToFile(path: String) {
            this.use { input ->
                FileOutputStream(File(path)).use { output ->
                    input.copyTo(output)
                }
            }
        }

        var shownCount: Int = 0

    }

    /**
     * Holds the rewarded-video cooling keys and the create-similar dialog state. The usage
     * counters below are kept in sharedPrefsManager.prefs instead.
     */
    private val prefs: SharedPreferences =
        injectedContext.getSharedPreferences(injectedContext.packageName, Context.MODE_PRIVATE)

    /**
     * Mirrors the remaining cooldown in milliseconds and is updated on every timer tick and reset.
     * A value of 0 means no cooldown is running.
     */
    private val cooldownFlow: MutableStateFlow<Long?> = MutableStateFlow(0L)

    private val lastRewardedVideoValueKey = "lastRewardedVideoValuePrefsKey"
    private val remainingCoolingKey = "remainingCoolingRewardedVideoTimePrefsKey"
    private val coolingStartedKey = "coolingStartedRewardedVideoTimePrefsKey"

    private val numOfActiveCreateSimilarDialogKey = "num_of_active_create_similar_dialog"
    /**
     * Seeded once from prefs when the object is built, with 0 when the key is absent.
     */
    private val numOfActiveCreateSimilarDialogFlow = MutableStateFlow(
        prefs.getInt(
            numOfActiveCreateSimilarDialogKey,
            0
        )
    )

    private val dontShowAgainCreateSimilarKey = "dont_show_again_create_similar"
    /**
     * Defaults to true when nothing has been stored yet.
     */
    private val dontShowAgainCreateSimilarFlow = MutableStateFlow(
        prefs.getBoolean(
            dontShowAgainCreateSimilarKey,
            true
        )
    )

    /**
     * Property initializers and init blocks run in declaration order, so this block may only touch
     * members declared above it. The timer path uses only prefs, cooldownFlow and the cooling
     * keys, which are all declared above. A stored remaining time above zero means a cooldown was
     * in progress. The wait is then recomputed from the start timestamp rather than from the
     * stored remainder: 86400000 ms minus the elapsed time. If the cooldown started 20 hours ago,
     * 14400000 ms remain. A missing start key reads as 0, so the elapsed time is huge and the
     * reset branch runs.
     */
    init {
        if(prefs.getLong(remainingCoolingKey, 0L) > 0) {
            var timeToWaitBetweenSessionSeconds =
                24 * 60 * 1000 * 60 - (System.currentTimeMillis() - prefs.getLong(
                    coolingStartedKey,
                    0L
                ))
            // negative means 24 hours have passed since the cooling started
            if (timeToWaitBetweenSessionSeconds < 0) {
                setRemainingCoolingTime(0L)
                // Called with an empty callback, so nothing here waits on its outcome.
                firestoreHelper.markRewardedCoinPending {

                }
            } else {
                startCoolingTimer(timeToWaitBetweenSessionSeconds)
            }
        }
    }

    val commandQueue = OneShotLiveData<Any>()

    /**
     * Builds the drawables lazily on the first call and returns the same cached instances
     * afterwards, so callers share them. The index wraps modulo the list size: with five
     * gradients, index 7 returns the third one. A negative index gives a negative remainder and
     * throws.
     */
    fun getGradientDrawable(index: Int): GradientDrawable {

        if (gradientDrawableArray == null) {
            gradientDrawableArray = ArrayList()

            for (colors in GradientColors.gradients) {
                val gradientDrawable = GradientDrawable()
                gradientDrawable.colors =
                    intArrayOf(Color.parseColor(colors.startColor), Color.parseColor(colors.endColor))
                gradientDrawable.orientation = GradientDrawable.Orientation.TOP_BOTTOM
                gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                gradientDrawable.shape = GradientDrawable.RECTANGLE

                gradientDrawableArray!!.add(gradientDrawable)

            }
        }

        return gradientDrawableArray!![index % gradientDrawableArray!!.size]
    }

    private var gradientDrawableArray: ArrayList<GradientDrawable>? = null

    /**
     * Stores cdTime first and reads it back, so the countdown length equals cdTime. The timer
     * ticks once per second and persists each remaining value. It does not set the start
     * timestamp; the init block relies on setCoolingStartedTime for that after a restart.
     */
    fun startCoolingTimer(cdTime: Long) {
        setRemainingCoolingTime(cdTime)

        val countTime: Long = prefs.getLong(remainingCoolingKey, 0)
        val dt: CountDownTimer = object : CountDownTimer(
          countTime, 1000
        ) {
            override fun onTick(remainingTime: Long) {
                rewardedVideoCooldown = remainingTime
                cooldownFlow.value = remainingTime
                prefs.edit().putLong(remainingCoolingKey, remainingTime).apply();
            }

            // Resetting the stored remainder to 0 lets the init block skip the timer on the next
            // launch.
            override fun onFinish() {
                rewardedVideoCooldown = 0L
                setRemainingCoolingTime(0L)
            }
        }
        dt.start();
    }

    private val coolingPeriods = listOf(30, 60, 90, 120, 150, 180, 210, 240, 270, 300, 450, 600, 900, 1200, 1500, 1900)

    /**
     * Stores the wall-clock start in milliseconds, which the init block subtracts from the current
     * time.
     */
    fun setCoolingStartedTime(
        timeStamp: Long
    ){
        prefs.edit().putLong(coolingStartedKey, timeStamp).apply();
    }

    /**
     * Keeps the flow and the stored value in step. Storing 0 means no cooldown is pending.
     */
    fun setRemainingCoolingTime(
        timeStamp: Long
    ){
        cooldownFlow.value = timeStamp
        prefs.edit().putLong(remainingCoolingKey, timeStamp).apply();
    }

    /**
     * Because the write depends on the entry count being exactly 1, later launches leave the
     * stored time unchanged.
     */
    fun recordFirstEntryTime(context: MainActivity){
        // only stored on the first app entry
        if(AppUtils.getAppEntryCount(context) == 1L){
            val entryTime = System.currentTimeMillis();
            sharedPrefsManager.prefs.edit().putLong(
                "TIME_OF_FIRST_ENTRY",
                entryTime
            ).apply();
        }
    }

    private var pendingJob: Job? = null

    /**
     * Read once from the system display metrics at construction. Later changes to the width are
     * not reflected here.
     */
    private val screenWidthPixels: Int = Resources.getSystem().displayMetrics.widthPixels

    /**
     * The previous job is cancelled before the checks, so a call that returns early still stops
     * any earlier run. The job starts only when the entry sequence is marked finished and the
     * allowed flag, which defaults to true, has not been turned off. MainScope runs the action on
     * the main dispatcher.
     */
    fun startEntrySequenceJob() {
        pendingJob?.cancel()
        pendingJob = null

        if(sharedPrefsManager.prefs.getBoolean("USER_FINISHED_ENTRY_SEQUENCE", false)
            .not()) return

        if(sharedPrefsManager.prefs.getBoolean("FORCE_FETCH_JOB_SCHEDULE_ALLOWED", true)
                .not()) return

        pendingJob = MainScope().launch {
            ForceFetchScheduleAction(this@ContentManager)()
        }
    }



    /**
     * apply updates the in-memory value at once and writes to disk asynchronously, so an immediate
     * read after any of these increments sees the new count.
     */
    fun incrementFavRemoveRingtone() {
        val value = sharedPrefsManager.prefs.getInt(
            "FAV_REMOVE_RNGT_PREFS_KEY", 0
        )

        sharedPrefsManager.prefs.edit().putInt("FAV_REMOVE_RNGT_PREFS_KEY",
            value + 1).apply()
    }


    fun getContentIapImpressionCount() : Int {
        return sharedPrefsManager.prefs.getInt("CONTENT_IAP_IMPRESSION",0)
    }

    fun incrementContentPreviews() {
        val value = getContentPreviewsCount()

        sharedPrefsManager.prefs.edit().putInt("CONTENT_PREVIEWS",
            value + 1).apply()
    }

    fun getContentPreviewsCount() : Int {
        return sharedPrefsManager.prefs.getInt("CONTENT_PREVIEWS",0)
    }

    fun incrementContentSetAs() {
        val value = getContentSetAsCount()

        sharedPrefsManager.prefs.edit().putInt("CONTENT_SET_AS", value + 1).apply()
    }

    fun getContentSetAsCount() : Int {
        return sharedPrefsManager.prefs.getInt("CONTENT_SET_AS",0)
    }

    fun incrementSearchQueries() {
        val value = getNumberOfSearchQueries()

        sharedPrefsManager.prefs.edit().putInt("NUMBER_OF_SEARCH_QUERIES",
            value + 1).apply()
    }

    fun getNumberOfSearchQueries() : Int {
        return sharedPrefsManager.prefs.getInt("NUMBER_OF_SEARCH_QUERIES",0)
    }

    fun setLastActiveModule(lastActiveModule: LastActiveModule) {
        sharedPrefsManager.prefs.edit()
            .putString("LAST_ACTIVE_MODULE", lastActiveModule.name)
            .apply()
    }

    /**
     * Maps the stored name back to the enum. A missing key, or any string not matched by a branch,
     * yields LANDING_PAGE.
     */
    fun getLastActiveModule(): LastActiveModule {
        return when(sharedPrefsManager.prefs.getString(
            "LAST_ACTIVE_MODULE", LastActiveModule.LANDING_PAGE.name
        )) {
            LastActiveModule.RINGTONES.name -> LastActiveModule.RINGTONES
            LastActiveModule.WALLPAPERS.name -> LastActiveModule.WALLPAPERS
            LastActiveModule.CALL_SCREENS.name -> LastActiveModule.CALL_SCREENS
            LastActiveModule.LIVE_WALLPAPERS.name -> LastActiveModule.LIVE_WALLPAPERS
            LastActiveModule.CLASSICAL_MUSIC.name -> LastActiveModule.CLASSICAL_MUSIC
            LastActiveModule.SLEEP_MUSIC.name -> LastActiveModule.SLEEP_MUSIC
            LastActiveModule.BIRD_SOUNDS.name -> LastActiveModule.BIRD_SOUNDS
            LastActiveModule.CALTENOR.name -> LastActiveModule.CALTENOR
            LastActiveModule.STICKERS.name -> LastActiveModule.STICKERS
            LastActiveModule.UNIT_CONVERTER.name -> LastActiveModule.UNIT_CONVERTER
            else -> LastActiveModule.LANDING_PAGE
        }
    }

    /**
     * STICKERS, UNIT_CONVERTER and LANDING_PAGE have no branch of their own, so all three map to
     * "landing_page".
     */
    fun getLastActiveModuleKey(): String {
        return when(getLastActiveModule()) {
            LastActiveModule.WALLPAPERS -> "wallpapers"
            LastActiveModule.CALL_SCREENS -> "call_screens"
            LastActiveModule.RINGTONES -> "ringtones"
            LastActiveModule.LIVE_WALLPAPERS -> "live_wallpapers"
            LastActiveModule.CLASSICAL_MUSIC -> "classical_music"
            LastActiveModule.SLEEP_MUSIC -> "sleep_music"
            LastActiveModule.BIRD_SOUNDS -> "bird_sounds"
            LastActiveModule.CALTENOR -> "caltenor"
            else -> "landing_page"
        }
    }

    /**
     * Sets the flag to true; isVellaRaShown reads false until this has been called.
     */
    fun markVellaRaShown() {
        sharedPrefsManager.prefs.edit().putBoolean("SECTION_CHOOSER_SHOWN", true).apply()
    }

    fun isVellaRaShown() : Boolean {
        return sharedPrefsManager.prefs.getBoolean("SECTION_CHOOSER_SHOWN", false)
    }

    /**
     * For live images, intendedSize is ignored and a density suffix is chosen from the screen
     * width. At 1080 px the width falls below 1081, so "a.jpg" becomes "a-xxhdpi.jpg". Widths
     * above 1440 use "-xhdpi". Every ".jpg" in the string is replaced, not only the extension.
     */
    fun getResizedImageUrl(intendedSize: Int, imageUrl: String, forLive: Boolean): String {
        if(forLive){
            if(screenWidthPixels < 361){
                return imageUrl.replace(".jpg", "-mdpi.jpg", false)
            }else if(screenWidthPixels < 541){
                return imageUrl.replace(".jpg", "-hdpi.jpg", false)
            }else if(screenWidthPixels < 721){
                return imageUrl.replace(".jpg", "-xhdpi.jpg", false)
            }else if(screenWidthPixels < 1081){
                return imageUrl.replace(".jpg", "-xxhdpi.jpg", false)
            }else if(screenWidthPixels < 1441){
                return imageUrl.replace(".jpg", "-xxxhdpi.jpg", false)
            }else{
                return imageUrl.replace(".jpg", "-xhdpi.jpg", false)
            }
        }

        // The size tokens are tried in order and the first match wins. With intendedSize 512,
        // ".../photo=s0" becomes ".../photo=s512" and ".../s1600/x.jpg" becomes ".../s512/x.jpg".
        // A URL with none of these tokens is returned unchanged.
        return if(imageUrl.endsWith("=s0")){
            imageUrl.replace("=s0", "=s$intendedSize", false)
        } else if (imageUrl.contains("=s0/")) {
            imageUrl.replace("=s0/", "=s$intendedSize/", false)
        } else if (imageUrl.contains("/s0/")) {
            imageUrl.replace("/s0/", "/s$intendedSize/", false)
        } else if (imageUrl.endsWith("/s0")){
            imageUrl.replace("/s0", "/s$intendedSize", false)
        } else if (imageUrl.contains("/s1600/")){
            imageUrl.replace("/s1600/", "/s$intendedSize/", false)
        }else {
            imageUrl
        }
    }
}
