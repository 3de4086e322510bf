/*
 * Holds observable permission flags for the UI and refreshes them on demand from PermissionHelper.
 * updatePermissionStates reads the write-settings, storage and contacts grants, and for storage
 * and contacts it also asks whether the settings dialog should be shown. requestPermission records
 * the request code in pendingRequestCode before delegating. permissionsManager and both dialog
 * flags are lateinit and must be assigned before updatePermissionStates runs.
 */
package app.evvator.ui2

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.permission.PermissionHelper

class PermissionsViewModel : ViewModel() {
    lateinit var permissionsManager: PermissionHelper
        @JvmName("getPermissionsManager")
        get
        @JvmName("setPermissionsManager")
        set

    @JvmField
    val canWriteSettings = MutableLiveData(false)

    @JvmField
    val hasStoragePermission = MutableLiveData(false)

    lateinit var externalStorageDontShowPermission: MutableLiveData<Boolean>
        @JvmName("getExternalStorageDontShowPermission")
        get
        @JvmName("setExternalStorageDontShowPermission")
        set

    @JvmField
    val hasContactsPermission = MutableLiveData(false)

    lateinit var contactsDontShowPermission: MutableLiveData<Boolean>
        @JvmName("getContactsDontShowPermission")
        get
        @JvmName("setContactsDontShowPermission")
        set

    /**
     * Starts at -1 until requestPermission runs; each call overwrites it, so only the latest code
     * is kept.
     */
    @JvmField
    var pendingRequestCode: Int = -1

    fun updatePermissionStates(activity: FragmentActivity) {
        canWriteSettings.value = permissionsManager.canWriteSettings(activity)
        hasStoragePermission.value = permissionsManager.hasStoragePermission(activity)
        // The private codes 2000 and 2001 select whether the dialog check is about storage or
        // contacts.
        externalStorageDontShowPermission.value = permissionsManager.shouldShowSettingsDialog(
            activity,
            STORAGE_PERMISSION_CODE
        )
        hasContactsPermission.value = permissionsManager.hasContactsPermission(activity)
        contactsDontShowPermission.value = permissionsManager.shouldShowSettingsDialog(
            activity,
            READ_CONTACT_PERMISSION_CODE
        )
    }

    fun requestPermission(activity: Activity?, requestCode: Int, fragment: Fragment?) {
        pendingRequestCode = requestCode
        permissionsManager.requestPermission(activity, requestCode, fragment)
    }

    companion object {
        private const val STORAGE_PERMISSION_CODE = 2000
        private const val READ_CONTACT_PERMISSION_CODE = 2001
    }
}
