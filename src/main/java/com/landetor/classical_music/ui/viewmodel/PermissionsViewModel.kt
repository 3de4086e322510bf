/*
 * Tracks whether storage, contacts and write-settings permissions are granted and exposes each
 * state as LiveData for a fragment to observe. initDependencies must run before anything else,
 * because it sets the lateinit manager, events helper and both "don't show" fields; using them
 * earlier throws UninitializedPropertyAccessException. A request goes through requestPermission,
 * which records its code. The matching result callback, onPermissionResult or onActivityResult,
 * then refreshes every LiveData through SetupFragmentState.
 * checkIfAllRequiredPermissionsAreAllowed works separately and queries the manager directly for
 * the permissions each SetAsType needs.
 */
package com.landetor.classical_music.ui.viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager

// Request codes: 2000 external storage, 2001 contacts, 2002 write settings.
class PermissionsViewModel : ViewModel() {

    /**
     * These three start as false and change only when SetupFragmentState posts the manager's
     * current answers.
     */
    val writeSettingsAllowed = MutableLiveData(false)
    val externalStorageAllowed = MutableLiveData(false)
    val contactsAllowed = MutableLiveData(false)
    /**
     * Created in initDependencies from shouldGoToSettingsBeFired for code 2000, and for 2001 on
     * the next line; reading either before that throws.
     */
    lateinit var externalStorageDontShowPermission: MutableLiveData<Boolean>
    lateinit var contactsDontShowPermission: MutableLiveData<Boolean>
    lateinit var appEventsHelper: AppEventsHelper
    lateinit var permissionsManager: PermissionsManager

    /**
     * -1 means nothing has been requested yet, so neither result callback matches a branch and
     * both go straight to SetupFragmentState.
     */
    var lastRequestedPermissionConst = -1

    fun initDependencies(pM: PermissionsManager, aEH: AppEventsHelper, activity: Activity) {
        permissionsManager = pM
        appEventsHelper = aEH
        // The initial value is read synchronously here, so observers attached right after
        // initDependencies see it without waiting for a post.
        externalStorageDontShowPermission = MutableLiveData(
            permissionsManager.shouldGoToSettingsBeFired(
                2000,
                activity
            )
        )
        contactsDontShowPermission = MutableLiveData(
            permissionsManager.shouldGoToSettingsBeFired(
                2001,
                activity
            )
        )
    }

    fun AllowStoragePermissionClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 2000, fragment)
    }

    fun AllowContactsPermissionClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 2001, fragment)
    }

    fun AllowWriteSettingsClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 2002, fragment)
    }


    /**
     * Only codes 2000 and 2001 have branches here, not 2002. Whatever the code, every LiveData is
     * refreshed at the end.
     */
    fun onPermissionResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2000 -> {
                if (isExternalStoragePermissionGranted(activity)) {
                }
            }
            2001 -> {
                if (isContactsPersmissionGranted(activity)) {
                }
            }
        }
        SetupFragmentState(activity)
    }

    fun requestPermission(
        activity: Activity,
        permissionRequestCode: Int,
        fragment: Fragment? = null
    ) {
        // Stored before the request so the later callback knows which permission was asked for; a
        // second request made before the first result arrives overwrites it.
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

    /**
     * Unlike onPermissionResult, this also has a branch for 2002. Like it, it always ends by
     * refreshing all LiveData fields.
     */
    fun onActivityResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2000 -> {
                if (isExternalStoragePermissionGranted(activity)) {
                }
            }
            2001 -> {
                if (isContactsPersmissionGranted(activity)) {
                }
            }
            2002 -> {
                if (isWriteSettingsPermissionGranted(activity)) {

                }
            }
        }
        SetupFragmentState(activity)
    }

    /**
     * postValue delivers asynchronously on the main thread, so this may be called from any thread.
     * If it runs twice before delivery, observers may see only the last values.
     */
    fun SetupFragmentState(activity: Activity) {
        writeSettingsAllowed.postValue(permissionsManager.isWriteSettingsGranted(activity))
        externalStorageAllowed.postValue(permissionsManager.isExternalStoragePermissionGranted(activity))
        externalStorageDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(
                2000,
                activity
            )
        )
        contactsAllowed.postValue(permissionsManager.isReadWriteContactsGranted(activity))
        contactsDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(
                2001,
                activity
            )
        )
    }

    /**
     * Ringtone, notification and alarm each need write settings plus storage; contact needs
     * contacts plus storage; download needs storage only; any other type yields false. For
     * example, CONTACT with contacts granted but storage denied returns false, and && skips the
     * storage check when the first permission is missing.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType): Boolean {
        return when (setAsType) {
            SetAsType.RINGTONE -> {
                (permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity))
            }
            SetAsType.NOTIFICATION -> {
                (permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity))
            }
            SetAsType.CONTACT -> {
                (permissionsManager.isReadWriteContactsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity))
            }
            SetAsType.ALARM -> {
                (permissionsManager.isWriteSettingsGranted(activity) &&
                        permissionsManager.isExternalStoragePermissionGranted(activity))
            }
            SetAsType.DOWNLOAD -> {
                (permissionsManager.isExternalStoragePermissionGranted(activity))
            }
            else -> false
        }
    }
}
