/*
 * Runs the ringtone detail screen: it previews a ringtone through the player service, downloads it
 * or sets it as alarm, notification, ringtone or contact sound, and reports progress through
 * LiveData events. init must run first, because it fills the lateinit dependencies from the Hilt
 * entry point and creates the Volley queue that each download call hands to the download manager.
 * Each set-as call records its type in setAsType and the item in one RingtoneInUse holder, so
 * onDownloadStateChanged can later route download state to that holder. The pairing is the same in
 * both places: ALARM uses ringtoneState and RINGTONE uses alarmState.
 */
package ringtones.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.events.AppEventsHelper.UserPropertyType
import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.classes.di.DynamicModuleDependencies
import dagger.hilt.EntryPoints
import app.ringtone.DownloadingEvent
import app.ringtone.DownloadStateEvent
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.SetAsType
import events.PreviewUnavailableEvent
import app.event.OneShotLiveData
import com.landetor.core.permissions.PermissionsManager as PermissionHelper
import com.landetor.core.exoplayer.MusicService as RingtonePreviewPlayer
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.utils.Utils

class RingtoneDetailViewModel : ViewModel() {
    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var musicService: RingtonePreviewPlayer
    lateinit var permissionsManager: PermissionHelper
    lateinit var downloadManager: DownloadManager

    lateinit var remoteConfigHelper: RemoteConfigHelper
    /**
     * Application context taken in init and used to build the Volley queue.
     */
    private lateinit var context: Context
    lateinit var appEventsHelper: AnalyticsTracker

    var ringtone: RingtoneItem? = null
    val previewState: OneShotLiveData<Any> = OneShotLiveData()
    val loadingState: MutableLiveData<Any> = MutableLiveData()
    val previewEvents: OneShotLiveData<PreviewUnavailableEvent> = OneShotLiveData()
    /**
     * While true, previews play. Once it is false, previewRingtone stops playback and posts
     * PreviewUnavailableEvent instead. Nothing in this class sets it to false.
     */
    var firstPreview: Boolean = true
    /**
     * One holder per set-as target. Each holds the chosen item and whether its download is
     * running, and onDownloadStateChanged picks the holder from setAsType.
     */
    val alarmState: RingtoneInUse = RingtoneInUse()
    val contactState: RingtoneInUse = RingtoneInUse()
    val notificationState: RingtoneInUse = RingtoneInUse()
    val ringtoneState: RingtoneInUse = RingtoneInUse()
    val downloadState: RingtoneInUse = RingtoneInUse()

    val permissionEvents: OneShotLiveData<Boolean> = OneShotLiveData()
    lateinit var downloadProgress: MutableLiveData<DownloadStateEvent>
    lateinit var downloadStatus: MutableLiveData<SetAsType>
    val setAsEvents: OneShotLiveData<Boolean> = OneShotLiveData()
    lateinit var utils: Utils
    lateinit var requestQueue: RequestQueue

    /**
     * Last requested action. It starts as NONE, and while it is NONE onDownloadStateChanged
     * updates no holder.
     */
    private var setAsType: SetAsType = SetAsType.NONE
    lateinit var unlockedItemsRepository: UnlockedItemsRepository
    val toastEvents: OneShotLiveData<RingtoneItem> = OneShotLiveData()
    val errorEvents: OneShotLiveData<RingtoneItem> = OneShotLiveData()
    val navigationEvents: OneShotLiveData<RingtoneItem> = OneShotLiveData()
    val shareEvents: OneShotLiveData<RingtoneItem> = OneShotLiveData()
    val dialogEvents: OneShotLiveData<RingtoneItem> = OneShotLiveData()

    val refreshEvents: OneShotLiveData<RingtoneItem> = OneShotLiveData()
    var searchQuery: String = ""

    /**
     * Must be called before any other method, because every dependency below is lateinit and is
     * assigned only here.
     */
    fun init(applicationRef: Application) {
        EntryPoints.get(applicationRef, DynamicModuleDependencies::class.java).apply {
            this@RingtoneDetailViewModel.ringtonesRepository = this.ringtonesRepository()
            musicService = this.musicService()
            permissionsManager = this.permissionsManager()
            downloadManager = this.downloadManager()
            context = applicationRef.applicationContext
            appEventsHelper = this.appEventsHelper()
            utils = this.utils()
            remoteConfigHelper = this.remoteConfigHelper()
            this@RingtoneDetailViewModel.unlockedItemsRepository = this.unlockedItemsRepository()
        }
        // These are read after the entry-point block because downloadManager must be assigned
        // first.
        downloadProgress = downloadManager.getDownloadSoundState()
        downloadStatus = downloadManager.getTypeOfSetAs()
        // The isInitialized check stops a repeated init from creating a second queue.
        if (!::requestQueue.isInitialized) requestQueue = Volley.newRequestQueue(context)
    }

    /**
     * The check avoids touching the lateinit queue when init was never called.
     */
    override fun onCleared() {
        if (::requestQueue.isInitialized) {
            requestQueue.stop()
        }
        super.onCleared()
    }

    /**
     * True only when the player reports that it is playing sound and its last played id matches
     * this ringtone.
     */
    fun isPreviewing(ringtone: RingtoneItem) =
        (musicService.isPlayerPlayingSound()
                && ringtone.id == musicService.lastPlayedRingtoneID)

    /**
     * Tests the same condition as isPreviewing, so in previewRingtone it is reached only after
     * that check has returned false.
     */
    fun isPremiumPreview(ringtone: RingtoneItem): Boolean =
        (musicService.isPlayerPlayingSound()
                && ringtone.id == musicService.lastPlayedRingtoneID)

    /**
     * True only when alarmState is marked as set and holds this ringtone; alarmState is the holder
     * that setAsRingtone fills.
     */
    fun isSetAsRingtoneActive(ringtone: RingtoneItem): Boolean {
        return alarmState.isSet && alarmState.ringtoneFullData?.id == ringtone.id
    }

    /**
     * Stores the request in ringtoneState, which the ALARM branch of onDownloadStateChanged later
     * updates.
     */
    fun setAsAlarm(ringtoneFullData: RingtoneItem) {
        setAsType = SetAsType.ALARM
        ringtoneState.ringtoneFullData = ringtoneFullData
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url = ringtoneFullData.ringtone_url,
            soundName = ringtoneFullData.name,
            typeSetAs = setAsType
        )
    }

    /**
     * contactId and data are passed to the download manager unchanged and may be null.
     */
    fun setAsContact(contactId: String?, ringtoneFullData: RingtoneItem, data: Uri?) {
        setAsType = SetAsType.CONTACT
        contactState.ringtoneFullData = ringtoneFullData
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url = ringtoneFullData.ringtone_url,
            soundName = ringtoneFullData.name,
            typeSetAs = setAsType,
            contactId = contactId,
            contactData = data
        )
    }

    /**
     * saveSound takes no set-as type, but setAsType still becomes DOWNLOAD so that progress goes
     * to downloadState, which isDownloadedForSetAs reads.
     */
    fun downloadRingtone(ringtoneFullData: RingtoneItem) {
        setAsType = SetAsType.DOWNLOAD
        downloadState.ringtoneFullData = ringtoneFullData
        downloadManager.saveSound(
            requestQueue,
            soundName = ringtoneFullData.name,
            url = ringtoneFullData.ringtone_url
        )
    }

    fun setAsNotification(ringtoneFullData: RingtoneItem) {
        setAsType = SetAsType.NOTIFICATION
        notificationState.ringtoneFullData = ringtoneFullData
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url = ringtoneFullData.ringtone_url,
            soundName = ringtoneFullData.name,
            typeSetAs = setAsType
        )
    }

    fun setAsRingtone(ringtoneFullData: RingtoneItem) {
        setAsType = SetAsType.RINGTONE
        // alarmState matches the RINGTONE branch of onDownloadStateChanged and the check in
        // isSetAsRingtoneActive.
        alarmState.ringtoneFullData = ringtoneFullData

        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url = ringtoneFullData.ringtone_url,
            soundName = ringtoneFullData.name,
            typeSetAs = setAsType
        )
    }

    /**
     * Stores the item, then takes one of four paths. If firstPreview is false, it stops playback
     * and posts the unavailable event. If the id differs from the last played id, it switches to
     * this item and logs the preview. If it is the same item and still playing, it stops, so the
     * call works as a toggle. Otherwise it logs again and replays. For example, tapping A twice
     * while B plays starts A on the first tap and stops A on the second.
     */
    fun previewRingtone(ringtoneFullData: RingtoneItem) {
        ringtone = ringtoneFullData
        if (!firstPreview) {
            musicService.stop()
            previewEvents.postValue(PreviewUnavailableEvent)
            return
        }
        // ringtone was assigned on the line above, so this block always runs.
        ringtone?.let {
            if (it.id != musicService.lastPlayedRingtoneID) {
                musicService.stop()
                musicService.play(ringtoneFullData)

                // Logs the preview to Firebase, then stores the preview count before reading it,
                // so both the AppsFlyer event and the user property report the value after
                // storing.
                val contentProperties = arrayOf(
                    KeyValuePair("item_id", ringtone!!.id),
                    KeyValuePair("module_placement", "single"),
                    KeyValuePair("module_name", "ringtones")
                )
                appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "ui_sound_preview_cl", *contentProperties)
                utils.storeContentPreviewCount()
                val contentPreviewProp = arrayOf(
                    KeyValuePair("count", utils.getContentPreviewCount())
                )

                appEventsHelper.logEvent(listOf(AnalyticsProvider.AppsFlyer), false, "engage_content_previews", *contentPreviewProp)

                val contentPreviewUserProp = utils.getContentPreviewCount().toString()

                appEventsHelper.setFirebaseUserProperty(UserPropertyType.EngageContentPreviews, contentPreviewUserProp)
                // Returning skips the stop checks below, which would otherwise test the item that
                // was just started.
                return
            }

            if (isPreviewing(it)) {
                musicService.stop()
                return
            } else if (isPremiumPreview(it)) {
                musicService.stop()
                return
            }
            // Reached for the last played item while it is not playing, so the preview is logged
            // again and playback restarts.
            val contentProperties = arrayOf(
                KeyValuePair("item_id", ringtone!!.id),
                KeyValuePair("module_placement", "single"),
                KeyValuePair("module_name", "ringtones")
            )
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "ui_sound_preview_cl", *contentProperties)
            utils.storeContentPreviewCount()
            val contentPreviewProp = arrayOf(
                KeyValuePair("count", utils.getContentPreviewCount())
            )

            appEventsHelper.logEvent(listOf(AnalyticsProvider.AppsFlyer), false, "engage_content_previews", *contentPreviewProp)

            val contentPreviewUserProp = utils.getContentPreviewCount().toString()

            appEventsHelper.setFirebaseUserProperty(UserPropertyType.EngageContentPreviews, contentPreviewUserProp)
            musicService.play(ringtoneFullData)
        }
    }

    /**
     * Checks the permissions each action needs. System sound types need write-settings and
     * storage, contact needs contacts and storage, and a plain download needs storage only. Any
     * other type, such as NONE, gives false. The parameter shadows the field, so the stored
     * setAsType is never read here.
     */
    fun canSetAs(activity: Activity, setAsType: SetAsType): Boolean {
        return when (setAsType) {
            SetAsType.ALARM, SetAsType.NOTIFICATION, SetAsType.RINGTONE -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.DOWNLOAD -> {
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            else -> false
        }
    }

    /**
     * True only while downloadState's download is running and it holds this ringtone's id. It is
     * false for any other item and when no download runs.
     */
    fun isDownloadedForSetAs(ringtone: RingtoneItem): Boolean {
        if (downloadState.isDownloadInProgress) {
            if (downloadState.ringtoneFullData?.id == ringtone.id) {
                return true
            }
        }
        return false
    }

    fun onDownloadStateChanged(downloadSoundState: DownloadStateEvent) {
        // The flag becomes true only while the download runs (DownloadingEvent); any other state
        // event sets it false.
        val isComplete = downloadSoundState is DownloadingEvent
        // Example: a DownloadingEvent after setAsNotification sets
        // notificationState.isDownloadInProgress to true, and the next event of any other kind
        // sets it back to false.
        when (setAsType) {
            SetAsType.ALARM -> ringtoneState.isDownloadInProgress = isComplete
            SetAsType.NOTIFICATION -> notificationState.isDownloadInProgress = isComplete
            SetAsType.RINGTONE -> alarmState.isDownloadInProgress = isComplete
            SetAsType.CONTACT -> contactState.isDownloadInProgress = isComplete
            SetAsType.DOWNLOAD -> downloadState.isDownloadInProgress = isComplete
            else -> {
                // do nothing
            }
        }
        // Posted after every state event, including when setAsType is NONE.
        permissionEvents.postValue(true)
    }

    // Searches ringtones and moves the selected item to the top of the results.
    suspend fun searchAndPinRingtone(query: String?, selectedItemId: String?): MutableLiveData<List<RingtoneItem>> {
        // A null query is searched as an empty string. For example, results [A, B, C] with
        // selectedItemId B become [B, A, C]. If no result has that id, the order stays unchanged.
        val ringtones = ringtonesRepository.SearchRingtones(query ?: "").toMutableList()
        val selectedItem = ringtones.firstOrNull { ringtone -> ringtone.id == selectedItemId }
        // removeAll drops every entry with that id, so duplicates collapse into the single pinned
        // copy.
        ringtones.removeAll { ringtone -> ringtone.id == selectedItemId }
        selectedItem?.let { item -> ringtones.add(0, item) }
        ringtones.toList()
        // Each call returns a new MutableLiveData that already holds the reordered list, so
        // callers must observe the returned object.
        return MutableLiveData<List<RingtoneItem>>(ringtones)
    }
}
