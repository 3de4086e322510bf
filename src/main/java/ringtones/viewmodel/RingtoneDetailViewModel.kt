package ringtones.viewmodel

import android.app.Activity
import android.app.Application
import android.content.Context
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.landetor.core.events.AppEventsHelper.UserPropertyType as AnalyticsEvent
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
import app.ringtone.DownloadCompletedEvent
import app.ringtone.DownloadStateEvent
import app.ringtone.RingtoneSetter
import com.landetor.core.download.SetAsType
import events.PreviewUnavailableEvent
import app.event.OneShotLiveData
import app.permission.PermissionHelper
import app.lifecycle.state.RingtonePreviewPlayer
import com.landetor.core.firebase.RemoteConfigHelper
import app.common.ContentManager

class RingtoneDetailViewModel : ViewModel() {
    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var musicService: RingtonePreviewPlayer
    lateinit var permissionsManager: PermissionHelper
    lateinit var downloadManager: RingtoneSetter

    lateinit var remoteConfigHelper: RemoteConfigHelper
    private lateinit var context: Context
    lateinit var appEventsHelper: AnalyticsTracker

    var ringtone: RingtoneItem? = null
    val previewState: OneShotLiveData<Any> = OneShotLiveData()
    val loadingState: MutableLiveData<Any> = MutableLiveData()
    val previewEvents: OneShotLiveData<PreviewUnavailableEvent> = OneShotLiveData()
    var firstPreview: Boolean = true
    val alarmState: RingtoneInUseState = RingtoneInUseState()
    val contactState: RingtoneInUseState = RingtoneInUseState()
    val notificationState: RingtoneInUseState = RingtoneInUseState()
    val ringtoneState: RingtoneInUseState = RingtoneInUseState()
    val downloadState: RingtoneInUseState = RingtoneInUseState()

    val permissionEvents: OneShotLiveData<Boolean> = OneShotLiveData()
    lateinit var downloadProgress: OneShotLiveData<DownloadStateEvent>
    lateinit var downloadStatus: OneShotLiveData<DownloadStateEvent>
    val setAsEvents: OneShotLiveData<Unit> = OneShotLiveData()
    lateinit var utils: ContentManager
    lateinit var requestQueue: RequestQueue

    private var setAsType: SetAsType = SetAsType.NONE
    lateinit var unlockedItemsRepository: UnlockedItemsRepository
    val toastEvents: OneShotLiveData<Int> = OneShotLiveData()
    val errorEvents: OneShotLiveData<Unit> = OneShotLiveData()
    val navigationEvents: OneShotLiveData<Int> = OneShotLiveData()
    val shareEvents: OneShotLiveData<RingtoneItem> = OneShotLiveData()
    val dialogEvents: OneShotLiveData<RingtoneItem> = OneShotLiveData()

    val refreshEvents: OneShotLiveData<Int> = OneShotLiveData()
    var searchQuery: String = ""

    /**
     * Must run before any other member is used, since every lateinit dependency is assigned here.
     */
    fun init(applicationRef: Application) {
        EntryPoints.get(applicationRef, DynamicModuleDependencies::class.java).apply {
            this@RingtoneDetailViewModel.ringtonesRepository = this.ringtonesRepository
            musicService = this.loaderProvider
            permissionsManager = this.soundProvider
            downloadManager = this.navigationProvider
            // Uses the application context, not an Activity, so the queue built below does not
            // hold a screen.
            context = applicationRef.applicationContext
            appEventsHelper = this.soundRepository
            utils = this.bannerProvider
            remoteConfigHelper = this.landingProvider
            this@RingtoneDetailViewModel.unlockedItemsRepository = this.unlockedItemsRepository
        }
        // Assigned after the apply block because they read downloadManager, which is only set
        // inside it.
        downloadProgress = downloadManager.statusLiveData
        downloadStatus = downloadManager.completedLiveData
        requestQueue = Volley.newRequestQueue(context)
    }

    fun isPreviewing(ringtone: RingtoneItem) =
        (musicService.isPlaying
                && ringtone.id == musicService.ringtoneId)

    fun isPremiumPreview(ringtone: RingtoneItem): Boolean =
        (musicService.player.q0()
                && ringtone.id == musicService.ringtoneId)

    fun isSetAsRingtoneActive(ringtone: RingtoneItem): Boolean {
        return alarmState.isActive && alarmState.ringtoneFullData?.id == ringtone.id
    }

    /**
     * Stores the item in ringtoneState; onDownloadStateChanged updates ringtoneState for ALARM, so
     * both must change together.
     */
    fun setAsAlarm(ringtoneFullData: RingtoneItem) {
        // setAsType is shared by every set-as call; only the latest type receives the next
        // download state event.
        setAsType = SetAsType.ALARM
        ringtoneState.ringtoneFullData = ringtoneFullData
        downloadManager.downloadAndSet(
            requestQueue,
            ringtoneUrl = ringtoneFullData.ringtone_url,
            ringtoneName = ringtoneFullData.name,
            setAsType = setAsType
        )
    }

    fun setAsContact(contactId: String?, ringtoneFullData: RingtoneItem, data: Uri?) {
        setAsType = SetAsType.CONTACT
        contactState.ringtoneFullData = ringtoneFullData
        downloadManager.downloadAndSetAs(
            requestQueue,
            ringtoneUrl = ringtoneFullData.ringtone_url,
            ringtoneName = ringtoneFullData.name,
            setAsType = setAsType,
            contactId = contactId,
            data = data
        )
    }

    fun downloadRingtone(ringtoneFullData: RingtoneItem) {
        setAsType = SetAsType.DOWNLOAD
        downloadState.ringtoneFullData = ringtoneFullData
        downloadManager.downloadSound(
            requestQueue,
            ringtoneName = ringtoneFullData.name,
            ringtoneUrl = ringtoneFullData.ringtone_url,
            {}
        )
    }

    fun setAsNotification(ringtoneFullData: RingtoneItem) {
        setAsType = SetAsType.NOTIFICATION
        notificationState.ringtoneFullData = ringtoneFullData
        downloadManager.downloadAndSet(
            requestQueue,
            ringtoneUrl = ringtoneFullData.ringtone_url,
            ringtoneName = ringtoneFullData.name,
            setAsType = setAsType
        )
    }

    /**
     * Stores the item in alarmState; isSetAsRingtoneActive and the RINGTONE branch of
     * onDownloadStateChanged both read alarmState.
     */
    fun setAsRingtone(ringtoneFullData: RingtoneItem) {
        setAsType = SetAsType.RINGTONE
        alarmState.ringtoneFullData = ringtoneFullData

        downloadManager.downloadAndSet(
            requestQueue,
            ringtoneUrl = ringtoneFullData.ringtone_url,
            ringtoneName = ringtoneFullData.name,
            setAsType = setAsType
        )
    }

    /**
     * The item is recorded even when preview is refused or playback is only stopped.
     */
    fun previewRingtone(ringtoneFullData: RingtoneItem) {
        ringtone = ringtoneFullData
        // With firstPreview false, playback stops and an unavailable event is emitted instead of
        // playing.
        if (!firstPreview) {
            musicService.stopPlayback()
            previewEvents.postValue(PreviewUnavailableEvent)
            return
        }
        ringtone?.let {
            // A different item than the one loaded: stop the old one, play this one and log the
            // preview.
            if (it.id != musicService.ringtoneId) {
                musicService.stopPlayback()
                musicService.playRingtone(ringtoneFullData)

                val contentProperties = arrayOf(
                    KeyValuePair("item_id", ringtone!!.id),
                    KeyValuePair("module_placement", "single"),
                    KeyValuePair("module_name", "ringtones")
                )
                appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "ui_sound_preview_cl", *contentProperties)
                // Incremented before it is read, so the reported count includes this preview.
                utils.incrementContentPreviews()
                val contentPreviewProp = arrayOf(
                    KeyValuePair("count", utils.contentPreviewsCount)
                )

                appEventsHelper.logEvent(listOf(AnalyticsProvider.AppsFlyer), false, "engage_content_previews", *contentPreviewProp)

                val contentPreviewUserProp = utils.contentPreviewsCount.toString()

                appEventsHelper.setFirebaseUserProperty(AnalyticsEvent.EngageContentPreviews, contentPreviewUserProp)
                return
            }

            // Same item already playing, or matching the player's q0() state: tapping again stops
            // it and logs nothing.
            if (isPreviewing(it)) {
                musicService.stopPlayback()
                return
            } else if (isPremiumPreview(it)) {
                musicService.stopPlayback()
                return
            }
            // Same item loaded but stopped: log the preview and play it again.
            val contentProperties = arrayOf(
                KeyValuePair("item_id", ringtone!!.id),
                KeyValuePair("module_placement", "single"),
                KeyValuePair("module_name", "ringtones")
            )
            appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "ui_sound_preview_cl", *contentProperties)
            utils.incrementContentPreviews()
            val contentPreviewProp = arrayOf(
                KeyValuePair("count", utils.contentPreviewsCount)
            )

            appEventsHelper.logEvent(listOf(AnalyticsProvider.AppsFlyer), false, "engage_content_previews", *contentPreviewProp)

            val contentPreviewUserProp = utils.contentPreviewsCount.toString()

            appEventsHelper.setFirebaseUserProperty(AnalyticsEvent.EngageContentPreviews, contentPreviewUserProp)
            musicService.playRingtone(ringtoneFullData)
        }
    }

    /**
     * Every type also needs storage permission; NONE and any other type return false.
     */
    fun canSetAs(activity: Activity, setAsType: SetAsType): Boolean {
        return when (setAsType) {
            SetAsType.ALARM, SetAsType.NOTIFICATION, SetAsType.RINGTONE -> {
                permissionsManager.canWriteSettings(activity) && permissionsManager.hasStoragePermission(activity)
            }
            SetAsType.CONTACT -> {
                permissionsManager.hasContactsPermission(activity) && permissionsManager.hasStoragePermission(activity)
            }
            SetAsType.DOWNLOAD -> {
                permissionsManager.hasStoragePermission(activity)
            }
            else -> false
        }
    }

    /**
     * True only while downloadState holds this item's id and its flag is set.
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
        // The flag becomes true only for a DownloadCompletedEvent; any other state event sets it
        // false.
        val isComplete = downloadSoundState is DownloadCompletedEvent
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
        // Emitted for every state event, including types that update no flag.
        permissionEvents.postValue(true)
    }

    // Searches ringtones and moves the selected item to the top of the results.
    suspend fun searchAndPinRingtone(query: String?, selectedItemId: String?): MutableLiveData<List<RingtoneItem>> {
        // Example: results [a, b, c] with c selected become [c, a, b]; if nothing matches, the
        // order is unchanged.
        val ringtones = ringtonesRepository.SearchRingtones(query).toMutableList()
        val selectedItem = ringtones.firstOrNull { ringtone -> ringtone.id == selectedItemId }
        // Removes every entry with that id, so duplicates collapse into the single pinned copy.
        ringtones.removeAll { ringtone -> ringtone.id == selectedItemId }
        selectedItem?.let { item -> ringtones.add(0, item) }
        ringtones.toList()
        return MutableLiveData<List<RingtoneItem>>(ringtones)
    }
}
