/*
 * Carries out per-song actions. setRingtone, setAlarm and setNotification each pass the url and
 * name to RingtoneSetter along with the shared Volley RequestQueue and the matching SetAsType.
 * hasPermissionFor reports whether the permissions for a given target are granted. pickContact
 * opens the system contact picker from a fragment, and the result comes back to that fragment's
 * onActivityResult. Every collaborator is lateinit and must be set before any method runs.
 */
package app.mellera.viewmodel

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import androidx.fragment.app.Fragment
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.event.OneShotLiveData
import app.permission.PermissionHelper
import app.ringtone.RingtoneSetter
import com.landetor.core.download.SetAsType
import com.android.volley.RequestQueue
import com.landetor.core.dynamic_features.mellera.database.repository.MelleRaRepository
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository

/**
 * The hosting fragment must match this code in onActivityResult to read the picked contact.
 */
private const val REQUEST_CODE_PICK_CONTACT = 3000

class SongActionsViewModel : w0_2() {
    lateinit var unlockedItemsRepository: UnlockedItemsRepository
    lateinit var melleRaRepository: MelleRaRepository
    lateinit var permissionsManager: PermissionHelper
    lateinit var downloadManager: RingtoneSetter
    lateinit var requestQueue: RequestQueue
    lateinit var contactsPermissionTarget: OneShotLiveData<Any?>
    lateinit var storagePermissionTarget: OneShotLiveData<Any?>
    val pendingActionState = U_2<Any?>()

    fun setRingtone(url: String, soundName: String) {
        downloadManager.downloadAndSet(requestQueue, url, soundName, SetAsType.RINGTONE)
    }

    /**
     * RINGTONE, NOTIFICATION and ALARM need write-settings plus storage; CONTACT needs contacts
     * plus storage; METADATA needs storage only; any other type gives false. Because &&
     * short-circuits, storage is not queried when the first check fails.
     */
    fun hasPermissionFor(activity: Activity, setAsType: SetAsType): Boolean = when (setAsType) {
        SetAsType.RINGTONE -> permissionsManager.canWriteSettings(activity) && permissionsManager.hasStoragePermission(
            activity
        )

        SetAsType.NOTIFICATION -> permissionsManager.canWriteSettings(activity) && permissionsManager.hasStoragePermission(
            activity
        )

        SetAsType.ALARM -> permissionsManager.canWriteSettings(activity) && permissionsManager.hasStoragePermission(
            activity
        )

        SetAsType.CONTACT -> permissionsManager.hasContactsPermission(activity) && permissionsManager.hasStoragePermission(
            activity
        )

        SetAsType.METADATA -> permissionsManager.hasStoragePermission(activity)
        else -> false
    }

    fun setAlarm(url: String, soundName: String) {
        downloadManager.downloadAndSet(requestQueue, url, soundName, SetAsType.ALARM)
    }

    fun pickContact(fragment: Fragment, url: String, soundName: String) {
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            // Any exception, such as ActivityNotFoundException when no app handles ACTION_PICK, is
            // caught and ignored, so the caller gets no signal and no result arrives.
            fragment.startActivityForResult(intent, REQUEST_CODE_PICK_CONTACT)
        } catch (e: Exception) {

        }
    }

    fun setNotification(url: String, soundName: String) {
        downloadManager.downloadAndSet(requestQueue, url, soundName, SetAsType.NOTIFICATION)
    }
}
