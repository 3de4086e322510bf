/*
 * ViewModel for a dialog that previews a local sound file and hands it to a download manager to be
 * set as ringtone, alarm, notification or contact ringtone, or just saved. initDependencies must
 * run before anything else: it fills the lateinit LiveData fields from the music service and
 * download manager and builds the Volley queue that every save call passes on. Playback goes
 * through the music service. Contact assignment takes two steps: the contact picker is opened
 * first, and changeContactRingtone then receives the chosen contact.
 */
package com.landetor.common.ui.external.sound.processor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.landetor.core.download.DownloadManagerLocalFiles
import com.landetor.core.download.SetAsType
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.exoplayer.MusicServiceLocalFile
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.ui.livedata.SingleLiveData
import com.landetor.core.usersettings.UserSettings

import java.io.File

class DialogUseExternalRingtoneViewModel : ViewModel() {

    companion object {
        /**
         * Request code for startActivityForResult, so the fragment can match the contact-picker
         * result when it comes back.
         */
        const val CHOOSE_RINGTONE_CONTACT = 3000
    }

    /**
     * These four are only assigned in initDependencies; reading one before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var exoPlayerState: MutableLiveData<ExoPlayerState>
    lateinit var typeOfSetAsType: SingleLiveData<SetAsType>
    lateinit var durationProgress: MutableLiveData<String?>
    lateinit var exoPlayerStateError: SingleLiveData<Boolean>

    private lateinit var requestQueue: RequestQueue
    private lateinit var userSettings: UserSettings
    private lateinit var downloadManager: DownloadManagerLocalFiles
    private lateinit var musicService: MusicServiceLocalFile
    private lateinit var permissionsManager: PermissionsManager


    fun initDependencies(
        ctx: Context,
        us: UserSettings,
        mslf: MusicServiceLocalFile,
        dmLocalFile: DownloadManagerLocalFiles,
        pm: PermissionsManager
    ) {
        userSettings = us
        musicService = mslf
        downloadManager = dmLocalFile
        permissionsManager = pm
        durationProgress = musicService.playerProgress
        @Suppress("UNCHECKED_CAST")
        exoPlayerState = musicService.playerState as MutableLiveData<ExoPlayerState>
        exoPlayerStateError = musicService.playerStateError
        // A repeated initDependencies call stops the previous queue before replacing it, so the
        // old one is not left running.
        if (::requestQueue.isInitialized) requestQueue.stop()
        requestQueue = Volley.newRequestQueue(ctx)
        typeOfSetAsType = downloadManager.typeOfSetAs
    }


    /**
     * Acts as a toggle: if any sound is playing, it is stopped and ringtonePath is not played, so
     * a second tap stops playback.
     */
    fun playStopSounds(ringtonePath: String) {
        val uri = Uri.fromFile(File(ringtonePath))

        if (musicService.isPlayerPlayingSound())
            musicService.stop()
        else
            musicService.playFromUri(uri)
    }

    fun stopSounds() {
        musicService.stop()
    }

    fun isExoPlayerActive(): Boolean = musicService.isPlayerPlayingSound()

    fun setAsRingtone(url: Uri, soundName: String) {
        downloadManager.saveSoundToExternalStorage(requestQueue, url, soundName, SetAsType.RINGTONE)
    }

    fun setAsAlarm(url: Uri, soundName: String) {
        downloadManager.saveSoundToExternalStorage(requestQueue, url, soundName, SetAsType.ALARM)
    }

    /**
     * Starts the system contact picker; any exception from launching it is caught and ignored.
     */
    fun setAsContact(url: Uri, soundName: String, fragment: Fragment) {
        try {
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            fragment.startActivityForResult(intent, DialogUseExternalRingtoneViewModel.CHOOSE_RINGTONE_CONTACT)
        } catch (e: Exception) {
        }
    }

    fun setAsNotification(url: Uri, soundName: String) {
        downloadManager.saveSoundToExternalStorage(requestQueue, url, soundName, SetAsType.NOTIFICATION)
    }

    /**
     * contactId and contactData may be null; both are forwarded with SetAsType.CONTACT.
     */
    fun changeContactRingtone(contactId: String?, ringtoneName: String, ringtoneUrl: Uri, contactData: Uri?) {
        downloadManager.saveSoundToExternalStorage(requestQueue, ringtoneUrl, ringtoneName, SetAsType.CONTACT, contactId, contactData)
    }

    fun saveSound(ringtoneName: String, ringtoneUrl: Uri) {
        downloadManager.saveSound(requestQueue, ringtoneName, ringtoneUrl)
    }

    /**
     * Every allowed type needs external storage; RINGTONE, NOTIFICATION and ALARM also need
     * write-settings, CONTACT needs contacts access, and any other type yields false.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType)
            : Boolean =
        when (setAsType) {
            SetAsType.RINGTONE, SetAsType.NOTIFICATION, SetAsType.ALARM
                        -> permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            SetAsType.CONTACT
                        -> permissionsManager.isReadWriteContactsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity)
            SetAsType.DOWNLOAD
                        -> permissionsManager.isExternalStoragePermissionGranted(activity)
            else        -> false
        }

    override fun onCleared() {
        // Guarded because the ViewModel can be cleared without initDependencies ever having run.
        if (::requestQueue.isInitialized) requestQueue.stop()
        super.onCleared()
    }


}
