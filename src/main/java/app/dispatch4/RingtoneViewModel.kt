/*
 * A view model that sends set-as requests to RingtoneSetter2.startSetAs, checks the permissions
 * each SetAsType needs, and copies audio from a Uri into shared storage. The injected lateinit
 * fields must be assigned before any of these calls, since reading an unassigned lateinit throws
 * UninitializedPropertyAccessException. saveToMediaStore reads the whole source into memory. It
 * then writes the bytes through the setter's legacy path below API 29, or through a pending
 * MediaStore entry on newer versions. The outcome is reported on the setter's downloadState and
 * setAsResult.
 */
package app.dispatch4

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.ContactsContract
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.event.OneShotLiveData
import app.permission.PermissionHelper
import app.lifecycle.state.LocalFilePlayer
import app.ringtone.DownloadErrorEvent
import app.ringtone.DownloadingEvent
import app.ringtone.RingtoneSetter2
import com.landetor.core.download.SetAsType
import com.android.volley.RequestQueue
import java.io.ByteArrayInputStream

class RingtoneViewModel : w0_2() {

    lateinit var ringtoneController: OneShotLiveData
    lateinit var lifecycleOwner: U_2
    lateinit var contactLauncher: OneShotLiveData
    lateinit var ringtoneName: OneShotLiveData

    /**
     * The set-as and save methods read these collaborators, so each one must be assigned first.
     */
    internal lateinit var downloadManager: RingtoneSetter2
    internal lateinit var permissionsManager: PermissionHelper
    internal lateinit var requestQueue: RequestQueue
    internal lateinit var musicService: LocalFilePlayer

    /**
     * The three set-as methods are identical apart from the SetAsType they pass with the shared
     * downloadManager and requestQueue.
     */
    fun setAsAlarm(url: Uri, soundName: String) =
        RingtoneSetter2.startSetAs(downloadManager, requestQueue, url, soundName, SetAsType.ALARM)

    fun setAsRingtone(url: Uri, soundName: String) =
        RingtoneSetter2.startSetAs(downloadManager, requestQueue, url, soundName, SetAsType.RINGTONE)

    fun setAsNotification(url: Uri, soundName: String) =
        RingtoneSetter2.startSetAs(downloadManager, requestQueue, url, soundName, SetAsType.NOTIFICATION)

    fun stopMusic() {
        musicService.stopPlayback()
    }

    // region set as helpers

    fun hasPermissionsFor(activity: Activity, setAsType: SetAsType): Boolean {
        // Ringtone, notification and alarm need write-settings plus storage, SET_AS needs contacts
        // plus storage, DOWNLOAD needs only storage, and any other type is refused.
        return when (setAsType) {
            SetAsType.RINGTONE,
            SetAsType.NOTIFICATION,
            SetAsType.ALARM -> {
                // The && short-circuits, so storage is not checked when write-settings access is
                // missing.
                permissionsManager.canWriteSettings(activity) && permissionsManager.hasStoragePermission(
                    activity
                )
            }
            SetAsType.SET_AS -> {
                permissionsManager.hasContactsPermission(activity) && permissionsManager.hasStoragePermission(
                    activity
                )
            }
            SetAsType.DOWNLOAD -> {
                permissionsManager.hasStoragePermission(activity)
            }
            else -> false
        }
    }

    fun saveToMediaStore(ringtoneUrl: Uri, ringtoneName: String) {
        val manager = downloadManager
        // the request queue must be set even though saving does not use it
        requestQueue
        val downloadState = manager.downloadState
        manager.soundName = ringtoneName
        val context = manager.context
        // openInputStream can return null, in which case bytes stay null and the method returns
        // before any event is posted.
        val stream = context.contentResolver.openInputStream(ringtoneUrl)
        val bytes = stream?.readBytes()
        stream?.close()
        if (bytes == null) {
            return
        }
        try {
            // The legacy path receives both the raw bytes and a stream over those same bytes.
            val input = ByteArrayInputStream(bytes)
            if (Build.VERSION.SDK_INT < 29) {
                manager.saveLegacy(bytes, input)
            } else {
                // scoped storage: insert a pending entry, write it, then publish it
                val values = ContentValues()
                // The name is soundName followed by the current millisecond time, with no
                // extension, so "bell" at time 42 becomes "bell42".
                values.put("_display_name", manager.soundName + System.currentTimeMillis())
                values.put("mime_type", "audio/mpeg")
                // While is_pending is 1, MediaStore hides the entry from other apps until the
                // update below publishes it.
                values.put("is_pending", 1)
                val contentResolver = context.contentResolver
                // insert returns null when MediaStore refuses the row, which is reported as a
                // download error.
                val uri = contentResolver.insert(MediaStore.Audio.Media.getContentUri("external_primary"), values)
                if (uri != null) {
                    // use closes the descriptor even if the write throws, and the stream writes
                    // everything left in input.
                    contentResolver.openFileDescriptor(uri, "w").use {
                        ParcelFileDescriptor.AutoCloseOutputStream(it).write(input.readBytes())
                    }
                    // Clearing first makes the update change only is_pending and not rewrite the
                    // name or type.
                    values.clear()
                    values.put("is_pending", 0)
                    contentResolver.update(uri, values, null, null)
                } else {
                    downloadState.j(DownloadErrorEvent)
                    return
                }
            }
        } catch (e: Exception) {
            // Any exception from the legacy write or the MediaStore calls becomes
            // DownloadErrorEvent and skips the success events.
            downloadState.j(DownloadErrorEvent)
            return
        }
        // Success posts DownloadingEvent and then DOWNLOAD on setAsResult, in that order.
        downloadState.j(DownloadingEvent)
        manager.setAsResult.j(SetAsType.DOWNLOAD)
    }

    companion object {
        fun pickContact(url: Uri, soundName: String, fragment: Fragment) {

            // The picked contact comes back through the fragment's activity-result callback under
            // request code 3000.
            val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
            try {
                fragment.startActivityForResult(intent, 3000)
            } catch (e: Exception) {
                // The toast is shown only while the fragment has a context; a detached fragment
                // fails silently.
                fragment.context?.let {
                    Toast.makeText(it, "Unable to pick a contact", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    // endregion set as helpers
}
