/*
 * Backs the more-options actions for a sound. initDependencies fetches the download and
 * permissions managers from a Hilt entry point and creates one Volley queue. Each set-as method
 * then gives the download manager the URL, the name and a SetAsType, and progress is exposed
 * through the manager's own LiveData. Setting a contact ringtone takes two calls: setAsContact
 * opens the contact picker, and changeContactRingtone takes a contact ID and URI.
 */
package com.landetor.ringtones.ui.viewmodels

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
import com.landetor.classes.di.DynamicModuleDependencies
import com.landetor.core.download.DownloadManager
import com.landetor.core.download.DownloadSoundState
import com.landetor.core.download.SetAsType
import com.landetor.core.permissions.PermissionsManager
import dagger.hilt.EntryPoints

class MoreOptionsViewModelRT : ViewModel() {

    companion object {
        /**
         * Request code that setAsContact passes to startActivityForResult; a result carrying it
         * comes from the contact picker.
         */
        const val CHOOSE_RINGTONE_CONTACT = 3000
    }

    /**
     * Assigned to the download manager's own LiveData objects by reference, so observers see the
     * manager's updates; reading them before initDependencies throws.
     */
    lateinit var downloadState: MutableLiveData<DownloadSoundState>
    lateinit var typeOfSetAsType: MutableLiveData<SetAsType>

    private lateinit var requestQueue: RequestQueue

    private lateinit var downloadManager: DownloadManager
    private lateinit var permissionsManager: PermissionsManager

    fun initDependencies(ctx: Context) {

        hiltInitDependencies(ctx)

        // The guard stops a repeated initDependencies call from creating a second queue, although
        // the managers are fetched again on every call.
        if (!::requestQueue.isInitialized) {
            requestQueue = Volley.newRequestQueue(ctx)
        }
    }

    override fun onCleared() {
        // onCleared can run even if initDependencies never did, and this check avoids reading an
        // uninitialized lateinit.
        if (::requestQueue.isInitialized) {
            requestQueue.stop()
        }
        super.onCleared()
    }

    private fun hiltInitDependencies(ctx: Context) {
        val dynamicModuleDependencies =
            EntryPoints.get(
                ctx,
                DynamicModuleDependencies::class.java
            )
        downloadManager = dynamicModuleDependencies.downloadManager()
        permissionsManager = dynamicModuleDependencies.permissionsManager()

        downloadState = downloadManager.downloadSoundState
        typeOfSetAsType = downloadManager.typeOfSetAs
    }

    fun setAsRingtone(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(requestQueue, url, soundName, SetAsType.RINGTONE)
    }

    fun setAsAlarm(url: String, soundName: String) {
        downloadManager.saveSoundToExternalStorage(requestQueue, url, soundName, SetAsType.ALARM)

    }

    /**
     * Only launches the contact picker with CHOOSE_RINGTONE_CONTACT; no download starts here.
     */
    fun setAsContact(url: String, soundName: String, fragment: Fragment) {
        try {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            fragment.startActivityForResult(
                intent,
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


    fun changeContactRingtone(
        contactId: String?,
        ringtoneName: String,
        ringtoneUrl: String,
        contactData: Uri?
    ) {
        // Unlike the other set-as calls, this one also passes the nullable contact ID and contact
        // URI along with SetAsType.CONTACT.
        downloadManager.saveSoundToExternalStorage(
            requestQueue,
            ringtoneUrl,
            ringtoneName,
            SetAsType.CONTACT,
            contactId,
            contactData
        )
    }

    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType): Boolean {
        // Each branch returns false at the first missing permission, and the method reaches true
        // only when both checks pass. For example, CONTACT needs contacts access plus storage,
        // while RINGTONE, NOTIFICATION and ALARM need write-settings plus storage.
        when (setAsType) {
            SetAsType.RINGTONE -> {
                if (!permissionsManager.isWriteSettingsGranted(activity)) return false
                if (!permissionsManager.isExternalStoragePermissionGranted(activity)) return false
            }

            SetAsType.NOTIFICATION -> {
                if (!permissionsManager.isWriteSettingsGranted(activity)) return false
                if (!permissionsManager.isExternalStoragePermissionGranted(activity)) return false
            }

            SetAsType.CONTACT -> {
                if (!permissionsManager.isReadWriteContactsGranted(activity)) return false
                if (!permissionsManager.isExternalStoragePermissionGranted(activity)) return false
            }

            SetAsType.ALARM -> {

                if (!permissionsManager.isWriteSettingsGranted(activity)) return false
                if (!permissionsManager.isExternalStoragePermissionGranted(activity)) return false
            }

            // DOWNLOAD needs only storage and returns that check directly; any other type counts
            // as not permitted.
            SetAsType.DOWNLOAD -> return permissionsManager.isExternalStoragePermissionGranted(
                activity
            )

            else -> return false
        }

        return true
    }
}
