/*
 * Backs a screen for one ringtone category: it plays and stops sounds through a shared music
 * service, toggles favourites and category lock state in the repository, and hands "set as" and
 * save requests to a download manager. initDependencies must run first, because every service and
 * exposed LiveData field is lateinit and is read by the other methods. The playback, error,
 * progress, download and set-as LiveData are the services' own objects, not copies. One Volley
 * queue is created on the first init, passed to every download call, and stopped in onCleared.
 */
package com.landetor.ringtones.ui.viewmodels

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.CategoryRTItem
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicService
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.utils.Utils
import kotlinx.coroutines.launch

class SingleRingtoneViewModel : ViewModel() {

    companion object {
        /**
         * Request code given to startActivityForResult in setAsContact; the fragment's result
         * handler must check the same value to recognise the contact pick.
         */
        const val CHOOSE_RINGTONE_CONTACT = 3000
    }

    /**
     * Posted only when the user adds a favourite, never on removal, and consumed once as an event.
     */
    val favStateChangedByUser = SingleLiveData<Boolean>()
    /**
     * Posted before the repository write finishes, so the UI shows the new state before it is
     * stored.
     */
    val favoriteStateChanged = MutableLiveData<Boolean>()

    /**
     * This and the next four fields hold the LiveData fetched from musicService and
     * downloadManager in initDependencies; reading them earlier throws.
     */
    lateinit var exoPlayerState : MutableLiveData<ExoPlayerState>
    lateinit var exoPlayerStateError : SingleLiveData<Boolean>
    lateinit var downloadState : MutableLiveData<DownloadSoundState>
    lateinit var durationProgress : MutableLiveData<String>
    lateinit var typeOfSetAsType : MutableLiveData<SetAsType>

    /**
     * Stays 1 until setRingtonesDataAndCategoryLockState overwrites it with the repository's lock
     * type for the category.
     */
    var lockType : Int = 1
    /**
     * Remembered by playStopSounds so RetryPlayingLastUrl can replay it.
     */
    private var currentRingtone: RingtoneItem? = null

    private lateinit var ringtonesRepository : RingtonesRepository
    private lateinit var musicService : MusicService
    private lateinit var permissionsManager : PermissionsManager
    private lateinit var downloadManager: DownloadManager
    private lateinit var inAppHelper: InAppHelper
    private lateinit var context : Context
    private lateinit var appEventsHelper : AppEventsHelper
    private lateinit var utils : Utils

    private lateinit var requestQueue: RequestQueue

    /**
     * This field and isCategoryUnlocked are replaced with new instances, not updated in place, so
     * observers must attach after the category data is loaded.
     */
    var data: LiveData<MutableList<RingtoneItem>> = MutableLiveData()
    var isCategoryUnlocked : LiveData<Boolean> = MutableLiveData(false)

     fun initDependencies(
            ringtonesRepository :RingtonesRepository,
            musicService : MusicService,
            permissionsManager: PermissionsManager,
            downloadManager : DownloadManager,
            inAppHelper: InAppHelper,
            context: Context,
            appEventsHelper: AppEventsHelper,
            utils : Utils
    ) {
        this.ringtonesRepository = ringtonesRepository
        this.musicService = musicService
        this.permissionsManager = permissionsManager
        this.downloadManager = downloadManager
        this.inAppHelper = inAppHelper
        this.context = context
        this.appEventsHelper = appEventsHelper
        this.utils = utils
        exoPlayerState = musicService.getPlayerState() as MutableLiveData<ExoPlayerState>
        exoPlayerStateError = musicService.getPlayerStateError()
        downloadState = downloadManager.getDownloadSoundState() as MutableLiveData<DownloadSoundState>
        durationProgress = musicService.getPlayerProgress()
        typeOfSetAsType = downloadManager.getTypeOfSetAs() as MutableLiveData<SetAsType>

        // A repeated initDependencies call keeps the existing queue, so there is only one queue
        // per ViewModel, built from the first context passed in.
        if (!this::requestQueue.isInitialized) {
            requestQueue = Volley.newRequestQueue(context)
        }
    }

    override fun onCleared() {
        if (this::requestQueue.isInitialized) {
            // Stops the queue when the ViewModel is cleared so it does not keep processing
            // requests.
            requestQueue.stop()
        }
        super.onCleared()
    }

    /**
     * Must be called from a coroutine; the two LiveData fields are swapped for new instances from
     * the repository, and lockType is set from it too.
     */
    suspend fun setRingtonesDataAndCategoryLockState(categoryId :String){
        data = ringtonesRepository.getAllRingtonesById(categoryId)
        isCategoryUnlocked = ringtonesRepository.isCategoryLocked(categoryId)
        lockType = ringtonesRepository.getCategoryLockType(categoryId)
    }

    /**
     * Reads the stored favourite flag and writes its opposite. For a ringtone that is not a
     * favourite, it posts true, saves true and raises the user event. Otherwise it posts false,
     * saves false and records the removal through utils.
     */
    fun updateFavoriteStateRingtone(ringtone: RingtoneItem){
         viewModelScope.launch {
             if (!ringtonesRepository.isFavorite(ringtone.id)){
                 favoriteStateChanged.postValue(true)
                 ringtonesRepository.updateFavorite(true, ringtone.id)
                 favStateChangedByUser.postValue(true)
             }else{
                 favoriteStateChanged.postValue(false)
                 ringtonesRepository.updateFavorite(false, ringtone.id)
                 utils.storeNumOfFavRemoveForRingtones()
             }
         }
    }

    /**
     * The ringtone is stored before the toggle. If any sound is playing, it is stopped, even when
     * a different ringtone was tapped; only an idle player starts the given one.
     */
    fun playStopSounds(ringtone: RingtoneItem){
         currentRingtone = ringtone
         if (musicService.isPlayerPlayingSound()){
            musicService.stop()
        }else{
            musicService.play(ringtone)
        }
    }

    fun stopSounds(){
        musicService.stop()
    }

    fun isExoPlayerActive() : Boolean{
        return musicService.isPlayerPlayingSound()
    }

    fun RetryPlayingLastUrl(){
        // False when no ringtone was played yet or its URL is null, because a null compared with
        // false fails; an empty URL is skipped as well.
        if (currentRingtone?.ringtone_url?.isEmpty() == false){
            playStopSounds(currentRingtone!!)
        }
    }

    /**
     * setAsRingtone, setAsAlarm and setAsNotification differ only in the SetAsType passed with the
     * shared queue.
     */
    fun setAsRingtone(url : String, soundName : String){
        downloadManager.saveSoundToExternalStorage(
                requestQueue,
                url,
                soundName,
                SetAsType.RINGTONE
        )
    }

    fun setAsAlarm(url : String, soundName : String){
        downloadManager.saveSoundToExternalStorage(
                requestQueue,
                url,
                soundName,
                SetAsType.ALARM
        )
    }

    /**
     * url and soundName are unused here; this only opens the contact picker. Any exception is
     * swallowed, so no picker opens and no result arrives. The picked contact is later passed to
     * changeContactRingtone.
     */
    fun setAsContact(url : String, soundName : String , fragment : Fragment){
        try {
            val i = Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI)
            fragment.startActivityForResult(i, CHOOSE_RINGTONE_CONTACT)
        }catch (e : Exception){}
    }

    fun setAsNotification(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
                requestQueue,
                url,
                soundName,
                SetAsType.NOTIFICATION
        )
    }

    /**
     * contactId and contactData are forwarded unchanged, null or not, to the CONTACT download.
     */
    fun changeContactRingtone(contactId : String?, ringtoneName: String, ringtoneUrl: String, contactData : Uri?) {
        downloadManager.saveSoundToExternalStorage(
                requestQueue,
                ringtoneUrl,
                ringtoneName,
                SetAsType.CONTACT,
                contactId,
                contactData
        )
    }

    fun saveSound(ringtoneName: String, ringtoneUrl: String){
        // Note the argument order: name before URL here, while saveSoundToExternalStorage takes
        // the URL first.
        downloadManager.saveSound(requestQueue, ringtoneName, ringtoneUrl)
    }

    suspend fun IscategoryLocked(categoryId: String) : LiveData<Boolean>{
        return ringtonesRepository.isCategoryLocked(categoryId)
    }

    fun isUserPremium () : LiveData<Boolean>{
        return inAppHelper.isUserPremium()
    }

    suspend fun ReturnCatId(ringtoneId: String): String{
        return ringtonesRepository.getCategoryByRingtoneId(ringtoneId)
    }

    suspend fun getCategoryByCategoryId(categoryId: String, appLocalization : String) : CategoryRTItem?{
        return ringtonesRepository.getCategoryById(categoryId, appLocalization)
    }

    /**
     * Runs in the background without returning a result, so callers are not told when the lock
     * state has been saved.
     */
    fun updateCategoryLockState(categoryId : String, lockState : Boolean){
        viewModelScope.launch { ringtonesRepository.updateCategoryLockState(categoryId, lockState) }
    }

    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType) : Boolean {
        // RINGTONE, NOTIFICATION and ALARM need write-settings and storage permission, CONTACT
        // needs contacts and storage permission, and DOWNLOAD needs storage only; any other type
        // returns false.
        return when ( setAsType ) {
            SetAsType.RINGTONE -> {
                 permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.NOTIFICATION -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.ALARM -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.DOWNLOAD ->{
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            else -> false
        }
    }
}
