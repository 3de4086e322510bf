/*
 * Holds the permission LiveData that SetAsPermissionSheet observes, fills them from
 * PermissionHelper in refreshPermissionState, and remembers the last requested code. The owner
 * must assign permissionsManager and both "don't show" LiveData before calling
 * refreshPermissionState.
 */
package app.dispatch4

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.permission.PermissionHelper

class SetAsPermissionViewModel : ViewModel() {

    lateinit var permissionsManager: PermissionHelper

    lateinit var externalStorageDontShowPermission: MutableLiveData<Boolean>

    val writeSettingsAllowed = MutableLiveData<Boolean>(false)

    val writeExternalStorageAllowed = MutableLiveData<Boolean>(false)

    lateinit var contactsDontShowPermission: MutableLiveData<Boolean>

    val readWriteContactsAllowed = MutableLiveData<Boolean>(false)

    /**
     * Stays -1 until requestPermission runs; the sheet's result handlers compare against this
     * code.
     */
    var requestCode = -1

    /**
     * Each call sets all five values, and setValue notifies active observers even when a value has
     * not changed.
     */
    fun refreshPermissionState(activity: FragmentActivity) {
        writeSettingsAllowed.value = permissionsManager.canWriteSettings(activity)
        writeExternalStorageAllowed.value = permissionsManager.hasStoragePermission(activity)
        externalStorageDontShowPermission.value = permissionsManager.shouldShowSettingsDialog(
            activity,
            2000
        )
        readWriteContactsAllowed.value = permissionsManager.hasContactsPermission(activity)
        contactsDontShowPermission.value = permissionsManager.shouldShowSettingsDialog(
            activity,
            2001
        )
    }

    fun requestPermission(activity: Activity, permissionCode: Int, fragment: Fragment) {
        // Recorded before the request so the result callbacks can tell which permission to query
        // again.
        requestCode = permissionCode
        permissionsManager.requestPermission(
            activity,
            permissionCode,
            fragment
        )
    }
}
