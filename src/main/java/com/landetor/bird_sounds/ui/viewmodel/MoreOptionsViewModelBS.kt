/*
 * Backs a per-sound options menu: it toggles the favorite flag, saves a sound through the download
 * manager as a ringtone, alarm, notification or contact ringtone, checks the permissions each save
 * type needs, and records unlocked items. initDependencies pulls every collaborator from a Hilt
 * entry point and must run before any other method, since the lateinit fields throw until then.
 * Each save passes the shared Volley queue and a SetAsType to saveSoundToExternalStorage. Setting
 * a contact ringtone takes two steps: setAsContact opens a contact picker, and
 * changeContactRingtone runs once the pick comes back.
 */
package com.landetor.bird_sounds.ui.viewmodel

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
import com.landetor.bird_sounds.utils.BSUtils
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.bird_sounds.ui.data.SoundItem
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository
import com.landetor.core.exoplayer.foregroundplayer.MusicServiceConnection
import com.landetor.core.permissions.PermissionsManager

import dagger.hilt.EntryPoints

import kotlinx.coroutines.launch

class MoreOptionsViewModelBS : ViewModel() {

    companion object {
        /**
         * Request code for the contact picker; the picked contact comes back to the fragment's
         * onActivityResult tagged with this value.
         */
        const val CHOOSE_RINGTONE_CONTACT = 3000
    }

    /**
     * Carries the new favorite flag, so true means the item has just become a favorite.
     */
    val favoriteStateChanged = MutableLiveData<Boolean>()
    private lateinit var requestQueue: RequestQueue
    private lateinit var unlockedItemsRepository: UnlockedItemsRepository
    private lateinit var musicServiceConnection: MusicServiceConnection
    private lateinit var evvaTorRepository: EvvaTorRepository
    private lateinit var downloadManager: DownloadManager
    /**
     * Both LiveData objects come from downloadManager in initDependencies, so observers must
     * subscribe only after that call.
     */
    lateinit var typeOfSetAsType: MutableLiveData<SetAsType>
    lateinit var downloadState: MutableLiveData<DownloadSoundState>
    private lateinit var permissionsManager: PermissionsManager


    /**
     * Each call fetches the dependencies from the entry point again, but the request queue is
     * built only on the first call.
     */
    fun initDependencies(ctx: Context) {
        val dependencies = EntryPoints.get(ctx, DynamicModuleDependencies::class.java)
        unlockedItemsRepository = dependencies.unlockedItemsRepository()
        evvaTorRepository = dependencies.evvaTorRepository()
        downloadManager = dependencies.downloadManager()
        permissionsManager = dependencies.permissionsManager()
        musicServiceConnection = dependencies.musicServiceConnection()
        downloadState = downloadManager.getDownloadSoundState()
        typeOfSetAsType = downloadManager.getTypeOfSetAs()

        // The Volley queue is created once for this ViewModel and reused on later calls.
        if (!::requestQueue.isInitialized) requestQueue = Volley.newRequestQueue(ctx)
    }


    /**
     * Reads the stored flag and writes its inverse; for example, a favorite item posts false, is
     * stored as false, and then the full-screen player is told to refresh. Both branches post the
     * same song to that event.
     */
    fun updateFavoriteState(song: SoundItem) {
        viewModelScope.launch {
            if (evvaTorRepository.isFavorite(song.id)) {
                favoriteStateChanged.postValue(false)
                evvaTorRepository.updateFavorite(false, song.id)
                BSUtils.eventUpdateFullScreenPlayerFavState.postValue(song)
            } else {
                favoriteStateChanged.postValue(true)
                evvaTorRepository.updateFavorite(true, song.id)
                BSUtils.eventUpdateFullScreenPlayerFavState.postValue(song)
            }
        }
    }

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
     * Only opens the contact picker; the save itself happens later in changeContactRingtone. Any
     * exception thrown while starting the picker is caught and ignored, so the user sees nothing.
     */
    fun setAsContact(url: String, soundName: String, fragment: Fragment) {
        try {
            val startAcIntent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            fragment.startActivityForResult(
                startAcIntent,
                CHOOSE_RINGTONE_CONTACT
            )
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
     * Hands the picked contact's id and data URI, either of which may be null, to the download
     * manager together with the CONTACT type.
     */
    fun changeContactRingtone(
        contactId: String?,
        ringtoneName: String,
        ringtoneUrl: String,
        contactData: Uri?
    ) {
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
     * Every type needs external storage permission. RINGTONE, NOTIFICATION and ALARM also need
     * write-settings permission, CONTACT also needs contacts access, and any other type is
     * refused. Because && short-circuits, storage is only checked once the first permission is
     * granted.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(
        activity: Activity,
        setAsType: SetAsType
    ): Boolean {
        return when (setAsType) {
            SetAsType.RINGTONE -> {
                permissionsManager.isWriteSettingsGranted(activity)
                        && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.NOTIFICATION -> {
                permissionsManager.isWriteSettingsGranted(activity)
                        && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity)
                        && permissionsManager.isExternalStoragePermissionGranted(activity)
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
     * A null id counts as never unlocked.
     */
    suspend fun isSingleItemUnlocked(itemId: String?): Boolean {
        // The elvis return exits with false before the repository is queried.
        return unlockedItemsRepository.wasItemUnlockedBefore(itemId ?: return false)
    }

    /**
     * The insert runs in a launched coroutine, so this returns before it finishes, and an
     * immediate isSingleItemUnlocked call may still return false.
     */
    fun markSingleItemAsUnlocked(itemId: String) {
        viewModelScope.launch {
            unlockedItemsRepository.insertUnlockedItem(itemId)
        }
    }

    override fun onCleared() {
        // The guard covers the case where initDependencies never ran, since reading an unset
        // lateinit would throw.
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }


}
