/*
 * Keeps permission flags as LiveData and refreshes them from PermissionHelper on demand.
 * permissionsManager and both dont-show LiveData are lateinit and must be assigned before
 * refreshPermissionStates, or it throws. requestPermission stores the code it was given before
 * delegating the request.
 */
package ringtones.viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.permissions.PermissionsManager as PermissionHelper

class PermissionsViewModel : ViewModel() {

    lateinit var permissionsManager: PermissionHelper

    val storagePermissionGranted = MutableLiveData<Boolean>(false)
    val audioPermissionGranted = MutableLiveData<Boolean>(false)
    val notificationPermissionGranted = MutableLiveData<Boolean>(false)
    lateinit var externalStorageDontShowPermission: MutableLiveData<Boolean>
    lateinit var contactsDontShowPermission: MutableLiveData<Boolean>

    fun refreshPermissionStates(activity: FragmentActivity) {

        // storagePermissionGranted is filled from the write-settings check, and
        // audioPermissionGranted from the external-storage check.
        val storagePermission = permissionsManager.isWriteSettingsGranted(activity)
        storagePermissionGranted.value = storagePermission
        val audioPermission = permissionsManager.isExternalStoragePermissionGranted(activity)
        audioPermissionGranted.value = audioPermission
        // The two dont-show flags use different request codes, 2000 here and 2001 for contacts, so
        // each gets its own answer.
        externalStorageDontShowPermission.value =
            permissionsManager.shouldGoToSettingsBeFired(
                2000,
                activity
            )
        val contactsPermission =
            permissionsManager.isReadWriteContactsGranted(activity)
        // notificationPermissionGranted receives the contacts read/write check.
        notificationPermissionGranted.value = contactsPermission
        contactsDontShowPermission.value =
            permissionsManager.shouldGoToSettingsBeFired(
                2001,
                activity
            )


    }

    /**
     * Stays -1 until the first requestPermission call.
     */
    var requestCode = -1

    /**
     * requestCode is updated before activity!! is evaluated, so a null activity throws
     * NullPointerException with the new code already stored.
     */
    fun requestPermission(activity: Activity?, requestCode: Int, fragment: Fragment?) {
        this.requestCode = requestCode
        permissionsManager.requestPermission(activity!!, requestCode, fragment)

    }
}
