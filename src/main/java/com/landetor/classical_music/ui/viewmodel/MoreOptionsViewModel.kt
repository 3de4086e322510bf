/*
 * Backs a song's options menu. It flips a song's favorite flag, asks the download manager to save
 * a sound from a URL and apply it as ringtone, alarm, notification or contact ringtone, checks the
 * permissions each use needs, and records unlocked items. initDependencies must run first, since
 * it fills every dependency from a Hilt entry point and exposes the download manager's own
 * LiveData. Contact ringtones take two steps: setAsContact opens a contact picker under
 * CHOOSE_RINGTONE_CONTACT, and changeContactRingtone takes a contact id and URI. Coroutine work
 * runs in viewModelScope and is cancelled when the ViewModel is cleared.
 */
package com.landetor.classical_music.ui.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.classical_music.utils.CMUtils
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.mellera.ui.data.SongItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.permissions.PermissionsManager

import dagger.hilt.EntryPoints

import kotlinx.coroutines.launch

class MoreOptionsViewModel : ViewModel() {
    /**
     * Carries the new favorite state, posted before the database write, so observers can see it
     * before the write finishes.
     */
    val favoriteStateChanged = MutableLiveData<Boolean>()
    
    private lateinit var melleRaRepository: MelleRaRepository
    private lateinit var downloadManager: DownloadManager
    private lateinit var permissionsManager: PermissionsManager
    private lateinit var musicServiceConnection: MusicServiceConnection
    private lateinit var unlockedItemsRepository: UnlockedItemsRepository
    
    lateinit var downloadState: MutableLiveData<DownloadSoundState>
    lateinit var typeOfSetAsType: MutableLiveData<SetAsType>
    private lateinit var requestQueue: RequestQueue

    /**
     * Must run before any other member is used, because every dependency is lateinit and would
     * throw UninitializedPropertyAccessException. Calling it again replaces them all; the Volley
     * request queue is built once and reused.
     */
    fun initDependencies(ctx: Context) {
        val dependencies = EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
        melleRaRepository = dependencies.melleRaRepository()
        downloadManager = dependencies.downloadManager()
        permissionsManager = dependencies.permissionsManager()
        musicServiceConnection = dependencies.musicServiceConnection()
        unlockedItemsRepository = dependencies.unlockedItemsRepository()

        downloadState = downloadManager.getDownloadSoundState()
        typeOfSetAsType = downloadManager.getTypeOfSetAs()
        // The guard keeps one queue across repeated calls, built from the first context passed in.
        if (!::requestQueue.isInitialized) requestQueue = Volley.newRequestQueue(ctx)
    }

    override fun onCleared() {
        // Stops the queue only if initDependencies ran; reading an unset lateinit here would
        // throw.
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }
    /**
     * Reads the stored flag and writes its opposite. For example, a favorite song posts false,
     * stores false, then posts the song on the shared CMUtils event.
     */
    fun updateFavoriteState(song: SongItem){
        viewModelScope.launch {
            if (melleRaRepository.isFavorite(song.id)){
                favoriteStateChanged.postValue(false)
                melleRaRepository.updateFavorite(false , song.id)
                CMUtils.eventUpdateFullScreenPlayerFavState.postValue(song)
            }else{
                favoriteStateChanged.postValue(true)
                melleRaRepository.updateFavorite(true , song.id)
                CMUtils.eventUpdateFullScreenPlayerFavState.postValue(song)
            }
        }
    }

    companion object {
        /**
         * Request code the fragment's activity result must be matched against to know a contact
         * was picked for a ringtone.
         */
        const val CHOOSE_RINGTONE_CONTACT = 3000
    }

    /**
     * setAsRingtone, setAsAlarm and setAsNotification differ only in the SetAsType passed. All
     * reuse the shared request queue, so they need initDependencies first.
     */
    fun setAsRingtone(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.RINGTONE
        )
    }

    fun setAsAlarm(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.ALARM
        )
    }

    /**
     * Only launches the picker through the given fragment, so the result is delivered to that
     * fragment. If starting the activity throws, the call returns silently.
     */
    fun setAsContact(url: String, soundName: String,  fragment: Fragment) {
        try {
            fragment.startActivityForResult(Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            ), CHOOSE_RINGTONE_CONTACT)
        } catch (e: Exception) {
        }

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
     * The nullable contact id and URI are passed through unchanged with the CONTACT type.
     */
    fun changeContactRingtone(contactId: String?, ringtoneName: String, ringtoneUrl: String, contactData: Uri?) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            ringtoneUrl,
            ringtoneName,
            SetAsType.CONTACT,
            contactId,
            contactData
        )
    }

    /**
     * Ringtone, notification and alarm need write-settings plus external storage. Contact needs
     * read/write contacts plus storage, and download needs storage only. Any other type returns
     * false. For example, CONTACT with contacts granted but storage denied gives false.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType): Boolean {
        return when(setAsType){
            SetAsType.RINGTONE -> {
                permissionsManager.isWriteSettingsGranted(activity) &&
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.NOTIFICATION -> {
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
            SetAsType.DOWNLOAD -> {
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            else -> {
                false
            }
        }
    }

    /**
     * Suspends, so callers must be in a coroutine. It returns the repository's answer as is.
     */
    suspend fun isSingleItemUnlocked(itemId: String) =
        unlockedItemsRepository.wasItemUnlockedBefore(itemId)

    /**
     * Fire-and-forget insert; callers get no result and cannot tell when it has been stored.
     */
    fun markSingleItemAsUnlocked(itemId: String) {
        viewModelScope.launch {
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }
}
