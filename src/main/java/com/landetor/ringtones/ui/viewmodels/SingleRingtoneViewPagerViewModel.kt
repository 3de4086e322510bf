/*
 * Backs a pager of single-ringtone pages: it loads ringtone lists from the ringtones repository,
 * drives preview playback through the music service and runs the set-as and download flows through
 * the download manager. initDependencies must run first, because every service and most live data
 * are lateinit fields filled there. Each set-as target has two steps: a click method clears its
 * isSet flag and posts the item, then a perform method records lastSetAsType and the item in that
 * target's RingtoneInUse holder and starts a download on the shared RequestQueue. Download
 * progress and success are routed back into those holders, and each change posts
 * notifyAdapterListItemChanges so per-item queries can be asked again.
 */
package com.landetor.ringtones.ui.viewmodels

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.common.ui.base.BaseDialogClass
import com.landetor.common.ui.universal.fragments.DialogGoPremium
import com.landetor.core.R
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.common.ui.communication.viewevents.NavigationUserEvents
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.inapp.IapPlacement
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import com.landetor.ringtones.ui.viewevent.RingtoneListViewEvent

import dagger.hilt.EntryPoints

import kotlinx.coroutines.launch

class SingleRingtoneViewPagerViewModel : ViewModel() {

    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var musicService: MusicService
    lateinit var permissionsManager: PermissionsManager
    lateinit var downloadManager: DownloadManager
    lateinit var unlockedItemsRepository: UnlockedItemsRepository
    lateinit var inAppHelper: InAppHelper
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var utils: Utils
    lateinit var remoteConfigHelper: RemoteConfigHelper
    /**
     * These player and download live data are assigned in initDependencies from the music service
     * and download manager, so observers watch the objects those services hand out and not ones
     * owned by this view model.
     */
    lateinit var exoPlayerState: MutableLiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: SingleLiveData<Boolean>
    lateinit var downloadState: SingleLiveData<DownloadSoundState>
    lateinit var durationProgress: MutableLiveData<String?>
    lateinit var typeOfSetAsType: MutableLiveData<SetAsType>
    /**
     * Remembered on every play click, even offline, so RetryPlayingLastPlayedRingtone can replay
     * the same item later.
     */
    var lastPlayedRingtone: RingtoneItem? = null
    /**
     * One Volley queue, created from the application context, carries every download that the
     * perform methods start.
     */
    private lateinit var requestQueue: RequestQueue

    /**
     * Must run before any other member is used, since every dependency is a lateinit filled here.
     * Calling it again replaces them all but keeps the first RequestQueue.
     */
    fun initDependencies(applicationRef: Application) {
        val dependencies = EntryPoints.get(applicationRef, DynamicModuleDependencies::class.java)
        ringtonesRepository = dependencies.ringtonesRepository()
        musicService = dependencies.musicService()
        permissionsManager = dependencies.permissionsManager()
        downloadManager = dependencies.downloadManager()
        inAppHelper = dependencies.inAppHelper()
        appEventsHelper = dependencies.appEventsHelper()
        utils = dependencies.utils()
        remoteConfigHelper = dependencies.remoteConfigHelper()
        unlockedItemsRepository = dependencies.unlockedItemsRepository()
        // The service exposes these as LiveData, and the casts let this view model hold them as
        // MutableLiveData.
        exoPlayerState = musicService.playerState as MutableLiveData<ExoPlayerState>
        exoPlayerStateError = musicService.playerStateError
        downloadState = downloadManager.getDownloadSoundState()
        durationProgress = musicService.playerProgress
        typeOfSetAsType = downloadManager.getTypeOfSetAs() as MutableLiveData<SetAsType>
        // Keeps the queue from the first call, so a repeated initDependencies does not leave a
        // running queue behind without a reference.
        if (!this::requestQueue.isInitialized) {
            requestQueue = Volley.newRequestQueue(applicationRef.applicationContext)
        }
    }

    override fun onCleared() {
        // The guard is needed because onCleared can run even when initDependencies never did, and
        // touching an uninitialized lateinit would throw.
        if (this::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }

    suspend fun isSingleItemUnlocked(itemId: String?): Boolean {
        // A null id is passed on as an empty string, so the repository always receives a non-null
        // key.
        return unlockedItemsRepository.wasItemUnlockedBefore(itemId ?: "")
    }

    fun markSingleItemAsUnlocked(itemId: String) {
        // The insert runs in viewModelScope, so it is cancelled if the view model is cleared
        // before it finishes.
        viewModelScope.launch {
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }

    fun isDownloadOptionDesignVariantActive(): Boolean =
        remoteConfigHelper.singleRtScreenDesign == RemoteConfigHelper.SingleRingtoneScreenDesignType.DOWNLOAD_ON_TOP_WITH_CURRENT_SETUP

    fun isDownloadWithMoreOptionsDesignVariantActive(): Boolean =
        remoteConfigHelper.singleRtScreenDesign == RemoteConfigHelper.SingleRingtoneScreenDesignType.DOWNLOAD_WITH_MORE_OPTIONS

    /**
     * True for every design except DOWNLOAD_WITH_MORE_OPTIONS, so it is also true while
     * DOWNLOAD_ON_TOP_WITH_CURRENT_SETUP is active.
     */
    fun isDefaultDesignSetupActive(): Boolean =
        remoteConfigHelper.singleRtScreenDesign != RemoteConfigHelper.SingleRingtoneScreenDesignType.DOWNLOAD_WITH_MORE_OPTIONS

    suspend fun getFavoritesLiveData(): LiveData<List<RingtoneItem>> =
        ringtonesRepository.getFavorites()

    suspend fun getRingtonesByCategoryIdLiveData(categoryId: String?): LiveData<List<RingtoneItem>> {
        return ringtonesRepository.getAllRingtonesById(categoryId ?: "")
    }

    suspend fun getSearchedRingtonesMutableLiveData(
        searchTerm: String?,
        clickedRingtoneId: String?
    ): MutableLiveData<List<RingtoneItem>> {
        // the clicked ringtone is moved to the front of the search results
        val searchedRingtones = ringtonesRepository.SearchRingtones(searchTerm ?: "").toMutableList().apply {
            // Example: results [A, B, C] with clicked id B become [B, A, C]. If several items
            // share that id, all of them are removed and only the first is put back. If none
            // matches, the order is left as it is.
            val clickedRingtone = firstOrNull { it.id == clickedRingtoneId }
            removeAll { it.id == clickedRingtoneId }
            clickedRingtone?.let { add(index = 0, it) }
        }
        searchedRingtones.toList()
        // The list is wrapped in a new MutableLiveData, so later changes in the repository do not
        // reach this holder.
        return MutableLiveData(searchedRingtones)
    }

    suspend fun getCategoryData(categoryId: String?, appLocalization: String?): CategoryRTItem {
        return ringtonesRepository.getCategoryById(categoryId ?: "", appLocalization ?: "")
    }

    suspend fun isCategoryUnlockedBooleanType(categoryId: String?): Boolean {
        return ringtonesRepository.isCategoryUnlockedBooleanType(categoryId ?: "")
    }

    suspend fun getCategoryNameInEnglish(categoryId: String?): String {
        return ringtonesRepository.getCategoryNameInEnglish(categoryId ?: "")
    }


    ////////////////////////////Set As & Download////////////////////
    //////////////////////////// Live Data

    data class RingtoneInUse(
        var ringtoneFullData: RingtoneItem?,
        var isDownloadInProgress: Boolean,
        var isSet: Boolean
    )

    /**
     * Prev and next clicks post LEFT and RIGHT here so the pager can scroll in that direction.
     */
    var autoScrollInvokedByUser = SingleLiveData<AutoScrollOrientation>()
    /**
     * Starts as true. playBtnClicked checks it to choose between playing and showing the
     * no-internet dialog.
     */
    var isOnline = true
    /**
     * Receives the new favorite state computed in updateFavoriteStateRingtone(ringtone), posted
     * before the repository write finishes.
     */
    val favoriteStateChanged = MutableLiveData<Boolean>()
    val event = SingleLiveData<RingtoneListViewEvent>()
    /**
     * There is one holder per target (ringtone, contact, notification, alarm, download). Each
     * remembers only the item of the latest perform call for that target, whether its download is
     * running and whether it succeeded. The holders are val and are changed in place.
     */
    val setAsRingtoneDataInUse = RingtoneInUse(
        ringtoneFullData = null,
        isDownloadInProgress = false,
        isSet = false
    )

    val setAsContactDataInUse = RingtoneInUse(
        ringtoneFullData = null,
        isDownloadInProgress = false,
        isSet = false
    )

    val setAsNotificationDataInUse = RingtoneInUse(
        ringtoneFullData = null,
        isDownloadInProgress = false,
        isSet = false
    )

    val setAsAlarmDataInUse = RingtoneInUse(
        ringtoneFullData = null,
        isDownloadInProgress = false,
        isSet = false
    )

    val setAsDownloadDataInUse = RingtoneInUse(
        ringtoneFullData = null,
        isDownloadInProgress = false,
        isSet = false
    )

    val notifyAdapterListItemChanges = SingleLiveData<Boolean>()
    val updateCurrentRingtoneItemFavStateClicked = SingleLiveData<Boolean>()
    /**
     * Starts as NONE, so download states that arrive before any perform call update no holder.
     */
    var lastSetAsType: SetAsType = SetAsType.NONE

    /**
     * Click methods post the chosen item to these, and observers decide what happens next, such as
     * performing the action.
     */
    val activateMoreOptionsClickedLiveData = SingleLiveData<RingtoneItem>()
    val setAsRingtoneClickedLiveData = SingleLiveData<RingtoneItem>()
    val setAsContactClickedLiveData = SingleLiveData<RingtoneItem>()
    val setAsNotificationClickedLiveData = SingleLiveData<RingtoneItem>()
    val setAsAlarmClickedLiveData = SingleLiveData<RingtoneItem>()
    val setAsDownloadClickedLiveData = SingleLiveData<RingtoneItem>()

    fun RetryPlayingLastPlayedRingtone() {
        // Does nothing when no ringtone has been played yet.
        lastPlayedRingtone?.let { playBtnClicked(it) }
    }

    fun prevItemClicked() =
        autoScrollInvokedByUser.postValue(AutoScrollOrientation.LEFT)

    fun nextItemClicked() =
        autoScrollInvokedByUser.postValue(AutoScrollOrientation.RIGHT)

    fun playBtnClicked(ringtoneFullData: RingtoneItem) {
        // If offline, playback is stopped and a FireNoInternetDialog event is posted instead of
        // playing.
        lastPlayedRingtone = ringtoneFullData
        if (isOnline) {
            // A different ringtone from the one the service played last stops the old one and
            // starts the new one. The same ringtone is handled as a toggle below.
            if (musicService.lastPlayedRingtoneID != ringtoneFullData.id) {
                musicService.stop()
                musicService.play(ringtoneFullData)
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.Firebase),
                    false,
                    "ui_sound_preview_cl",
                    AppEventsHelper.ParameterObject("item_id", lastPlayedRingtone!!.id),
                    AppEventsHelper.ParameterObject("module_placement", "single"),
                    AppEventsHelper.ParameterObject("module_name", "ringtones")
                )
                // The count is stored before getContentPreviewCount is read, so the AppsFlyer
                // event and the Firebase user property both report the value after this preview.
                utils.storeContentPreviewCount()
                appEventsHelper.logEvent(
                    listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
                    false,
                    "engage_content_previews",
                    AppEventsHelper.ParameterObject("count", utils.getContentPreviewCount())
                )
                appEventsHelper.setFirebaseUserProperty(
                    AppEventsHelper.UserPropertyType.EngageContentPreviews,
                    utils.getContentPreviewCount().toString()
                )
            } else {
                // For the same ringtone, buffering or playing means the click stops it. Otherwise
                // it was stopped or finished, so the preview is logged and played again.
                if (isRingtoneBuffering(ringtoneFullData)) musicService.stop()
                else {
                    if (isRingtonePlaying(ringtoneFullData)) {
                        musicService.stop()
                    } else {
                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.Firebase),
                            false,
                            "ui_sound_preview_cl",
                            AppEventsHelper.ParameterObject("item_id", lastPlayedRingtone!!.id),
                            AppEventsHelper.ParameterObject("module_placement", "single"),
                            AppEventsHelper.ParameterObject("module_name", "ringtones")
                        )
                        utils.storeContentPreviewCount()
                        appEventsHelper.logEvent(
                            listOf(AppEventsHelper.AnalyticsType.AppsFlyer),
                            false,
                            "engage_content_previews",
                            AppEventsHelper.ParameterObject("count", utils.getContentPreviewCount())
                        )
                        appEventsHelper.setFirebaseUserProperty(
                            AppEventsHelper.UserPropertyType.EngageContentPreviews,
                            utils.getContentPreviewCount().toString()
                        )
                        musicService.play(ringtoneFullData)
                    }
                }
            }
        } else
            musicService.stop().also { event.postValue(RingtoneListViewEvent.FireNoInternetDialog) }
    }

    fun activateMoreOptions(ringtoneItem: RingtoneItem) {
        activateMoreOptionsClickedLiveData.postValue(ringtoneItem)
    }

    fun setAsRingtoneClicked(ringtoneFullData: RingtoneItem) {
        // Clears any earlier success for this target before the new request is posted, so the
        // set-as indicator does not stay on during the new attempt.
        setAsRingtoneDataInUse.isSet = false
        setAsRingtoneClickedLiveData.postValue(ringtoneFullData)
    }

    fun performSetAsRingtone(ringtoneFullData: RingtoneItem) {
        // lastSetAsType must be set before the download starts, since downloadStateChanged uses it
        // to decide which holder receives the progress.
        lastSetAsType = SetAsType.RINGTONE
        setAsRingtoneDataInUse.ringtoneFullData = ringtoneFullData
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            ringtoneFullData.ringtone_url,
            ringtoneFullData.name,
            SetAsType.RINGTONE
        )
    }

    fun setAsContactRingtone(ringtoneFullData: RingtoneItem) {
        setAsContactDataInUse.isSet = false
        setAsContactClickedLiveData.postValue(ringtoneFullData)
    }

    fun performSetAsContactRingtone(
        contactId: String?,
        ringtoneFullData: RingtoneItem,
        contactData: Uri?
    ) {
        lastSetAsType = SetAsType.CONTACT

        setAsContactDataInUse.ringtoneFullData = ringtoneFullData
        // Contact requests also pass the contact id and URI, which the ringtone, notification and
        // alarm variants leave out.
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            ringtoneFullData.ringtone_url,
            ringtoneFullData.name, SetAsType.CONTACT, contactId, contactData
        )
    }

    fun setAsNotification(ringtoneFullData: RingtoneItem) {
        setAsNotificationDataInUse.isSet = false
        setAsNotificationClickedLiveData.postValue(ringtoneFullData)
    }

    fun performSetAsNotificationRingtone(ringtoneFullData: RingtoneItem) {
        lastSetAsType = SetAsType.NOTIFICATION
        setAsNotificationDataInUse.ringtoneFullData = ringtoneFullData
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            ringtoneFullData.ringtone_url,
            ringtoneFullData.name,
            SetAsType.NOTIFICATION
        )
    }

    fun setAsAlarm(ringtoneFullData: RingtoneItem) {
        setAsAlarmDataInUse.isSet = false
        setAsAlarmClickedLiveData.postValue(ringtoneFullData)
    }

    fun performSetAsAlarmRingtone(ringtoneFullData: RingtoneItem) {
        lastSetAsType = SetAsType.ALARM
        setAsAlarmDataInUse.ringtoneFullData = ringtoneFullData
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            ringtoneFullData.ringtone_url,
            ringtoneFullData.name,
            SetAsType.ALARM
        )
    }

    fun downloadRingtone(ringtoneFullData: RingtoneItem) {
        setAsDownloadDataInUse.isSet = false
        setAsDownloadClickedLiveData.postValue(ringtoneFullData)
    }

    fun performSetAsDownloadRingtone(ringtoneFullData: RingtoneItem) {
        lastSetAsType = SetAsType.DOWNLOAD
        setAsDownloadDataInUse.ringtoneFullData = ringtoneFullData
        // Downloads go through saveSound rather than saveSoundToExternalStorage and pass no
        // SetAsType.
        downloadManager.saveSound(requestQueue, ringtoneFullData.name, ringtoneFullData.ringtone_url)

    }

    fun isRingtonePlaying(ringtone: RingtoneItem): Boolean {
        // True only when the player is playing and this item is the one the service played last. A
        // different item on screen reports false while another plays.
        return musicService.isPlayerPlayingSound() && ringtone.id == musicService.lastPlayedRingtoneID
    }

    fun isRingtoneBuffering(ringtone: RingtoneItem): Boolean {
        return musicService.isPlayerBuffering() && ringtone.id == musicService.lastPlayedRingtoneID
    }

    var currentRingtoneProgress = ""
    /**
     * While this item is playing, returns currentRingtoneProgress, which this class only
     * initializes to an empty string. Otherwise returns the item's own duration text.
     */
    fun getCurrentRingtoneProgress(ringtone: RingtoneItem): String {
        return if (musicService.isPlayerPlayingSound() && ringtone.id == musicService.lastPlayedRingtoneID)
            currentRingtoneProgress
        else ringtone.duration
    }

    fun downloadStateChanged(downloadSoundState: DownloadSoundState) {
        // Only the holder for the most recent perform call is updated. For example, after
        // performSetAsAlarmRingtone every later state goes to the alarm holder, whichever request
        // produced it.
        when (lastSetAsType) {
            SetAsType.RINGTONE -> {
                setAsRingtoneDataInUse.isDownloadInProgress = downloadSoundState.isDownloadStarted()
            }
            SetAsType.CONTACT -> {
                setAsContactDataInUse.isDownloadInProgress = downloadSoundState.isDownloadStarted()
            }
            SetAsType.ALARM -> {
                setAsAlarmDataInUse.isDownloadInProgress = downloadSoundState.isDownloadStarted()
            }
            SetAsType.NOTIFICATION -> {
                setAsNotificationDataInUse.isDownloadInProgress = downloadSoundState.isDownloadStarted()
            }
            SetAsType.DOWNLOAD -> {
                setAsDownloadDataInUse.isDownloadInProgress = downloadSoundState.isDownloadStarted()
            }
            else -> {}
        }
        // Posted even when lastSetAsType is NONE and no holder changed.
        notifyAdapterListItemChanges.postValue(true)
    }

    fun onRingtoneUsedWithSuccess(setAsType: SetAsType) {
        // The caller passes the type explicitly, unlike downloadStateChanged, which relies on
        // lastSetAsType. NONE and any other value change nothing.
        when (setAsType) {
            SetAsType.RINGTONE -> setAsRingtoneDataInUse.isSet = true
            SetAsType.CONTACT -> setAsContactDataInUse.isSet = true
            SetAsType.ALARM -> setAsAlarmDataInUse.isSet = true
            SetAsType.NOTIFICATION -> setAsNotificationDataInUse.isSet = true
            SetAsType.DOWNLOAD -> setAsDownloadDataInUse.isSet = true
            else -> {}
        }
        notifyAdapterListItemChanges.postValue(true)
    }

    fun downloadInProgressSatAsRT(ringtone: RingtoneItem): Boolean {
        // The holder's flag is true, and its item id matches the page's ringtone. Example: alarm
        // download running for id "7" gives true for page "7" and false for page "8".
        return if (setAsRingtoneDataInUse.isDownloadInProgress)
            setAsRingtoneDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    fun downloadInProgressSatAsContact(ringtone: RingtoneItem): Boolean {
        return if (setAsContactDataInUse.isDownloadInProgress)
            setAsContactDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    fun downloadInProgressSatAsNotification(ringtone: RingtoneItem): Boolean {
        return if (setAsNotificationDataInUse.isDownloadInProgress)
            setAsNotificationDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    fun downloadInProgressSatAsAlarm(ringtone: RingtoneItem): Boolean {
        return if (setAsAlarmDataInUse.isDownloadInProgress)
            setAsAlarmDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    fun downloadInProgressDownload(ringtone: RingtoneItem): Boolean {
        return if (setAsDownloadDataInUse.isDownloadInProgress)
            setAsDownloadDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    /**
     * Reports success only for the single item the holder remembers, so setting a second ringtone
     * as ringtone turns the mark off on the first.
     */
    fun isRingtoneSet(ringtone: RingtoneItem): Boolean {
        return if (setAsRingtoneDataInUse.isSet)
            setAsRingtoneDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    fun isNotificationSet(ringtone: RingtoneItem): Boolean {
        return if (setAsNotificationDataInUse.isSet)
            setAsNotificationDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    fun isAlarmSet(ringtone: RingtoneItem): Boolean {
        return if (setAsAlarmDataInUse.isSet)
            setAsAlarmDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    fun isDownloadSet(ringtone: RingtoneItem): Boolean {
        return if (setAsDownloadDataInUse.isSet)
            setAsDownloadDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    fun isContactSet(ringtone: RingtoneItem): Boolean {
        return if (setAsContactDataInUse.isSet)
            setAsContactDataInUse.ringtoneFullData?.id == ringtone.id
        else
            false
    }

    fun checkIfAllRequiredPermissionsAreAllowed(
        activity: Activity,
        setAsType: SetAsType
    ): Boolean {
        // Ringtone, alarm and notification need write-settings and storage permission, contact
        // needs contacts and storage, download needs storage only. Any other type, such as NONE,
        // returns false. The && stops at the first missing permission.
        return when (setAsType) {
            SetAsType.RINGTONE -> {
                permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.ALARM -> {
                permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.NOTIFICATION -> {
                permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.DOWNLOAD -> {
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            else -> false
        }
    }



    enum class AutoScrollOrientation {
        LEFT, RIGHT
    }

    //////////////////////////// In App Purchase

    fun OpenGoPremiumDialog(
        frag: Fragment,
        categoryName: String,
        categoryImage: String,
        ringtoneNumber: String
    ) {
        val dialog = DialogGoPremium()
        val bundle = Bundle()
        // Fills the {ITEM_NUMBER} and {CATEGORY_NAME} placeholders of the unlock text with the
        // given values.
        val txtGoPremium = frag.resources.getString(R.string.unlock_all_ringtones_label)
            .replace(newValue = ringtoneNumber, oldValue = "{ITEM_NUMBER}")
            .replace(newValue = categoryName, oldValue = "{CATEGORY_NAME}")
        var dialogLabel = txtGoPremium
        // When the remote config enables unlocking single items through ads, the filled-in text is
        // replaced entirely by a different string.
        if (remoteConfigHelper.adsOnContentUnlockConfiguration.onSingleItem) {
            dialogLabel = frag.resources.getString(R.string.promo_notif_unlock_for_free)
        }
        bundle.putString("dialogLabel", dialogLabel)
        bundle.putString("categoryImage", categoryImage)
        dialog.arguments = bundle
        // The dialog is shown through the fragment's child fragment manager, so it belongs to that
        // fragment rather than to the activity.
        dialog.show(frag.childFragmentManager, BaseDialogClass.Companion.DialogTags.GoPremium.toString())
    }

    fun updateCategoryLockState(categoryId: String, lockState: Boolean) {
        viewModelScope.launch {
            // Runs in viewModelScope, so the write is cancelled if the view model is cleared
            // first.
            ringtonesRepository.updateCategoryLockState(categoryId, lockState)
        }
    }

    fun updateFavoriteStateRingtone() {
        // This overload only posts a signal and does not touch the repository. The overload taking
        // a ringtone performs the actual toggle.
        updateCurrentRingtoneItemFavStateClicked.postValue(true)
    }

    fun removeAds() {
        // Posts to the shared navigation live data on InterFragmentCommunicationModel, asking for
        // the in-app offer with the NO_ADS placement.
        InterFragmentCommunicationModel.navigationBetweenModules.postValue(
            NavigationUserEvents.ActivateGlobalInappOfferFromBottom(IapPlacement.NO_ADS)
        )
    }

    ///////////////// favorite
    fun updateFavoriteStateRingtone(ringtone: RingtoneItem) {
        viewModelScope.launch {
            val ringtoneId = ringtone.id
            // Reads the current favorite state, posts its negation as the new state, then writes
            // that negation. Example: isFavorite false posts true and writes favorite = true.
            if (!ringtonesRepository.isFavorite(ringtoneId).also {
                    favoriteStateChanged.postValue(!it)
                }) {

                ringtonesRepository.updateFavorite(favorite = true, ringtoneId = ringtoneId)
            } else {
                ringtonesRepository.updateFavorite(favorite = false, ringtoneId = ringtoneId)

            }
        }
    }
}
