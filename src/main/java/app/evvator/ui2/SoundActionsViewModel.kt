/*
 * Runs the actions offered for a single sound. It downloads the sound and sets it as ringtone,
 * alarm or notification, checks the permissions each target needs, and launches the system contact
 * picker. The three download methods differ only in the SetAsType passed to
 * RingtoneSetter.downloadAndSet, which receives the lateinit downloadManager and requestQueue, so
 * both must be assigned first. resultLiveData receives the new favorite flag from FavoriteToggler.
 */
package app.evvator.ui2

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.event.OneShotLiveData
import app.permission.PermissionHelper
import app.ringtone.RingtoneSetter
import com.landetor.core.download.SetAsType
import com.android.volley.RequestQueue
import com.landetor.core.dynamic_features.bird_sounds.database.repository.EvvaTorRepository
import com.landetor.core.dynamic_features.unlockedsingleitem.repository.UnlockedItemsRepository

class SoundActionsViewModel : ViewModel() {
    lateinit var evvaTorRepository: EvvaTorRepository
        @JvmName("getEvvaTorRepository")
        get
        @JvmName("setEvvaTorRepository")
        set

    @JvmField
    val resultLiveData: MutableLiveData<Any?> = MutableLiveData()

    @JvmField
    var contactsResultSource: OneShotLiveData<*>? = null

    @JvmField
    var storageResultSource: OneShotLiveData<*>? = null

    lateinit var downloadManager: RingtoneSetter

    lateinit var permissionsManager: PermissionHelper

    lateinit var requestQueue: RequestQueue
        @JvmName("getRequestQueue")
        get
        @JvmName("setRequestQueue")
        set

    @JvmField
    var unlockedItemsRepository: UnlockedItemsRepository? = null

    /**
     * The download and the setting happen inside RingtoneSetter; this method returns nothing and
     * reports no outcome.
     */
    fun downloadRingtone(url: String, soundName: String) {
        RingtoneSetter.downloadAndSet(
            downloadManager,
            requestQueue,
            url,
            soundName,
            SetAsType.RINGTONE
        )
    }

    fun downloadAlarm(url: String, soundName: String) {
        RingtoneSetter.downloadAndSet(
            downloadManager,
            requestQueue,
            url,
            soundName,
            SetAsType.ALARM
        )
    }

    fun downloadNotification(url: String, soundName: String) {
        RingtoneSetter.downloadAndSet(
            downloadManager,
            requestQueue,
            url,
            soundName,
            SetAsType.NOTIFICATION
        )
    }

    /**
     * Alarm, ringtone and notification each need write-settings plus storage, contact needs
     * contacts plus storage, and share needs only storage. Any other type yields false. Because &&
     * short-circuits, storage is not checked when the first grant is missing.
     */
    fun hasPermissionFor(activity: Activity, setAsType: SetAsType): Boolean {
        return when (setAsType) {
            SetAsType.ALARM -> permissionsManager.canWriteSettings(activity)
                && permissionsManager.hasStoragePermission(activity)

            SetAsType.RINGTONE -> permissionsManager.canWriteSettings(activity)
                && permissionsManager.hasStoragePermission(activity)

            SetAsType.CONTACT -> permissionsManager.hasContactsPermission(activity)
                && permissionsManager.hasStoragePermission(activity)

            SetAsType.NOTIFICATION -> permissionsManager.canWriteSettings(activity)
                && permissionsManager.hasStoragePermission(activity)

            SetAsType.SHARE -> permissionsManager.hasStoragePermission(activity)

            else -> false
        }
    }

    /**
     * Starts the contacts picker with request code 3000, and the picked contact comes back through
     * the fragment's onActivityResult under that code.
     */
    fun pickContact(fragment: Fragment, url: String, soundName: String) {
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            // If no activity can handle ACTION_PICK, the user is told that no contact could be picked.
            fragment.startActivityForResult(intent, 3000)
        } catch (exception: Exception) {
            // Fragment context is null once the fragment is detached, in which case the failure
            // shows nothing.
            fragment.context?.let {
                Toast.makeText(it, "Unable to pick a contact", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
