/*
 * Connects the ringtone screen's user actions to the preview player, the download manager and the
 * permission checks, with its collaborators and observable state assigned from outside after
 * construction. Download calls forward a url, a name and a SetAsType with the shared requestQueue.
 * togglePlayback remembers the chosen ringtone and starts or stops the preview.
 * ToggleFavoriteAction reads its repository and utils and posts to its progressState and
 * completionState.
 */
package ringtones.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import com.landetor.core.inapp.billing.InAppHelper
import com.landetor.core.exoplayer.ExoPlayerState
import com.landetor.core.download.DownloadSoundState
import androidx.lifecycle.ViewModel
import com.landetor.core.inapp.billing.InAppHelper as BillingManager
import com.landetor.core.utils.Utils
import app.event.OneShotLiveData
import com.landetor.core.exoplayer.MusicService as RingtonePreviewPlayer
import com.landetor.core.permissions.PermissionsManager as PermissionHelper
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.SetAsType
import com.android.volley.RequestQueue
import com.landetor.core.dynamic_features.ringtones.database.repository.RingtonesRepository
import com.landetor.core.dynamic_features.ringtones.ui.data.RingtoneItem

class RingtoneViewModel() : ViewModel() {
    /**
     * Each lateinit property, requestQueue included, must be assigned before a method that reads
     * it runs, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var ringtonesRepository: RingtonesRepository
    lateinit var musicService: RingtonePreviewPlayer
    lateinit var permissionsManager: PermissionHelper
    lateinit var downloadManager: DownloadManager
    /**
     * BillingManager is an import alias of InAppHelper, so this holds the same type as inAppHelper
     * despite its name.
     */
    lateinit var audioFileManager: BillingManager
    lateinit var utils: Utils
    lateinit var inAppHelper: InAppHelper

    /**
     * Set by the screen from the player service and the download manager: the player's state and
     * errors, the preview's progress text, the download state and the set-as type in progress.
     */
    lateinit var exoPlayerState: LiveData<ExoPlayerState>
    lateinit var exoPlayerStateError: LiveData<Boolean>
    lateinit var durationProgress: LiveData<String?>
    lateinit var downloadState: LiveData<DownloadSoundState>
    lateinit var typeOfSetAsType: LiveData<SetAsType>

    // Unused LiveData instances created on construction
    init {
        MutableLiveData<Any>()
        MutableLiveData(false)
    }

    /**
     * These nullable states start as null, and nothing in this class assigns them.
     */
    var loadingState: OneShotLiveData<Boolean>? = null
    var errorState: OneShotLiveData<Any>? = null
    var resultState: OneShotLiveData<Any>? = null

    var selectedRingtoneLive: MutableLiveData<RingtoneItem>? = null
    var favoriteState: OneShotLiveData<Boolean>? = null

    val completionState: OneShotLiveData<Boolean> = OneShotLiveData()
    var context: Context? = null

    /**
     * ToggleFavoriteAction posts true here before adding a favorite and false before removing one.
     */
    val progressState: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    lateinit var requestQueue: RequestQueue

    var currentRingtone: RingtoneItem? = null

    /**
     * Opens the system contact picker with request code 3000, so the fragment receives the picked
     * contact under that code. url and soundName are not used, and any exception while launching
     * is swallowed.
     */
    fun pickContact(fragment: Fragment, url: String, soundName: String) {
        try {
            val intent =
                Intent(
                    "android.intent.action.PICK",
                    ContactsContract.Contacts.CONTENT_URI,
                )
            fragment.startActivityForResult(intent, 3000)
        } catch (e: Exception) {
        }
    }

    /**
     * Saves to external storage tagged SetAsType.NOTIFICATION; downloadAsRingtone and
     * downloadAsAlarm differ only in the type.
     */
    fun downloadAsNotification(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.NOTIFICATION,
        )
    }

    fun downloadAsRingtone(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.RINGTONE,
        )
    }

    /**
     * Only ever stops the player; starting playback goes through togglePlayback.
     */
    fun toggleMusicPlayback() {
        musicService.stop()
    }

    // Dispatches on the position of the SetAsType constant
    fun canSetAs(
        context: Activity,
        setAsType: SetAsType,
    ): Boolean =
        when (setAsType.ordinal) {
            // Ordinals 0, 2 and 3 need write-settings plus storage, 1 needs contacts plus storage,
            // and 5 needs storage alone. Any other ordinal, such as 4, yields false, so reordering
            // SetAsType changes these checks.
            0, 2, 3 -> {
                permissionsManager.isWriteSettingsGranted(context) &&
                    permissionsManager.isExternalStoragePermissionGranted(context)
            }
            1 -> {
                permissionsManager.isReadWriteContactsGranted(context) &&
                    permissionsManager.isExternalStoragePermissionGranted(context)
            }
            5 -> {
                permissionsManager.isExternalStoragePermissionGranted(context)
            }
            else -> {
                false
            }
        }

    // Метод для воспроизведения/остановки мелодии
    fun togglePlayback(ringtone: RingtoneItem) {
        currentRingtone = ringtone
        // Any sound that is playing is stopped, even if a different ringtone was tapped; only an
        // idle player starts the given one.
        if (musicService.isPlayerPlayingSound()) {
            musicService.stop()
        } else {
            musicService.play(ringtone)
        }
    }

    /**
     * Uses saveSound rather than the external-storage path and passes the name before the url.
     */
    fun downloadRingtone(ringtoneName: String, ringtoneUrl: String) {
        downloadManager.saveSound(
            requestQueue,
            ringtoneName,
            ringtoneUrl,
        )
    }

    fun downloadAsAlarm(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            url,
            soundName,
            SetAsType.ALARM,
        )
    }
}
