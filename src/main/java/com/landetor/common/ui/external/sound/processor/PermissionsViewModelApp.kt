/*
 * Tracks whether the app holds storage, contacts and write-settings permissions and exposes each
 * as LiveData for a screen to observe. initDependencies must run first: it supplies the
 * PermissionsManager and creates the two LiveData values that say whether the settings screen
 * should be used instead of a prompt. Each Allow...Clicked method records which permission was
 * asked for and hands the request to the manager. onPermissionResult or onActivityResult then
 * branch on that record and call SetupFragmentState, which re-queries the manager and posts every
 * flag. checkIfAllRequiredPermissionsAreAllowed answers, for each SetAsType, whether an action has
 * the permissions it needs.
 */
package com.landetor.common.ui.external.sound.processor

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.download.SetAsType
import com.landetor.core.permissions.PermissionsManager

// Request codes: 2000 = external storage, 2001 = contacts, 2002 = write settings
class PermissionsViewModelApp : ViewModel() {

    /**
     * These start false and stay false until SetupFragmentState posts the manager's real answers.
     */
    val writeSettingsAllowed = MutableLiveData(false)
    val externalStorageAllowed = MutableLiveData(false)
    val contactsAllowed = MutableLiveData(false)
    /**
     * Created in initDependencies; reading these, posting to them or using the manager before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var externalStorageDontShowPermission: MutableLiveData<Boolean>
    lateinit var contactsDontShowPermission: MutableLiveData<Boolean>
    /**
     * Set by requestPermission; -1 matches no permission code, so a result that arrives before any
     * request skips every branch and only refreshes state.
     */
    private var lastRequestedPermissionConst = -1
    private lateinit var permissionsManager: PermissionsManager

    /**
     * Takes the activity so both settings-redirect flags hold real values from creation rather
     * than waiting for the first refresh.
     */
    fun initDependencies(pM: PermissionsManager, activity: Activity) {
        permissionsManager = pM
        externalStorageDontShowPermission =
            MutableLiveData(
                permissionsManager.shouldGoToSettingsBeFired(
                    PermissionsManager.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST,
                    activity
                )
            )
        contactsDontShowPermission =
            MutableLiveData(
                permissionsManager.shouldGoToSettingsBeFired(
                    PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST,
                    activity
                )
            )
    }

    fun AllowStoragePermissionClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, PermissionsManager.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST, fragment)
    }

    fun AllowContactsPermissionClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST, fragment)
    }

    fun AllowWriteSettingsClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, PermissionsManager.sPERMISSIONS_WRITE_SETTINGS_CONST, fragment)
    }

    /**
     * Write settings has a branch only in onActivityResult; whichever branch runs here,
     * SetupFragmentState afterwards refreshes every flag.
     */
    fun onPermissionResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            PermissionsManager.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST -> {
                isExternalStoragePermissionGranted(activity)
            }
            PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST -> {
                isContactsPersmissionGranted(activity)
            }
        }
        SetupFragmentState(activity)
    }

    private fun requestPermission(
        activity: Activity,
        permissionRequestCode: Int,
        fragment: Fragment? = null
    ) {
        // Recorded before delegating so the later result callback knows which permission it
        // belongs to; a second request overwrites the first.
        lastRequestedPermissionConst = permissionRequestCode
        permissionsManager.requestPermission(activity, permissionRequestCode, fragment)
    }

    private fun isExternalStoragePermissionGranted(activity: Activity): Boolean {
        return permissionsManager.isExternalStoragePermissionGranted(activity)
    }

    private fun isContactsPersmissionGranted(activity: Activity): Boolean {
        return permissionsManager.isReadWriteContactsGranted(activity)
    }

    private fun isWriteSettingsPermissionGranted(activity: Activity): Boolean {
        return permissionsManager.isWriteSettingsGranted(activity)
    }

    fun markSettingsDialogRequired(requestCode: Int) {
        permissionsManager.markSettingsDialogRequired(requestCode)
    }

    fun onActivityResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            PermissionsManager.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST -> {
                isExternalStoragePermissionGranted(activity)
            }
            PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST -> {
                isContactsPersmissionGranted(activity)
            }
            PermissionsManager.sPERMISSIONS_WRITE_SETTINGS_CONST -> {
                isWriteSettingsPermissionGranted(activity)
            }
        }
        SetupFragmentState(activity)
    }


    /**
     * postValue allows this to run off the main thread; observers receive the values later on the
     * main thread, and if several posts land before dispatch only the last value of each is
     * delivered.
     */
    fun SetupFragmentState(activity: Activity) {
        writeSettingsAllowed.postValue(permissionsManager.isWriteSettingsGranted(activity))
        externalStorageAllowed.postValue(permissionsManager.isExternalStoragePermissionGranted(activity))

        externalStorageDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(
                PermissionsManager.sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST,
                activity
            )
        )
        contactsAllowed.postValue(permissionsManager.isReadWriteContactsGranted(activity))
        contactsDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(
                PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST,
                activity
            )
        )
    }

    /**
     * Example: RINGTONE is true only when both write settings and storage are granted, and because
     * of && the storage check is skipped once write settings is false; CONTACT needs contacts plus
     * storage, DOWNLOAD only storage.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType): Boolean {
        when (setAsType) {
            SetAsType.CONTACT -> {
                return permissionsManager.isReadWriteContactsGranted(activity)
                        && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.NOTIFICATION,
            SetAsType.RINGTONE,
            SetAsType.ALARM -> {
                return permissionsManager.isWriteSettingsGranted(activity)
                        && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.DOWNLOAD ->
                return permissionsManager.isExternalStoragePermissionGranted(activity)
            else -> {}
        }
        // Reached only for SetAsType values with no branch above, which are treated as not
        // allowed.
        return false
    }
}
