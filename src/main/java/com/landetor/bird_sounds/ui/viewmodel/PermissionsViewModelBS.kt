/*
 * Tracks the runtime permission state for external storage, contacts and write settings, and
 * exposes it to the UI as LiveData. initDependencies must run first, because it sets the manager
 * and helper and creates the two "don't show" LiveData objects. Each Allow...Clicked method sends
 * a request through requestPermission, which records the request code. When the system returns,
 * onPermissionResult or onActivityResult branches on that recorded code and then calls
 * SetupFragmentState to post every flag again. checkIfAllRequiredPermissionsAreAllowed answers
 * directly from the manager and changes no state.
 */
package com.landetor.bird_sounds.ui.viewmodel

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager

// Request codes: 2000 = external storage, 2001 = contacts, 2002 = write settings
class PermissionsViewModelBS : ViewModel() {

    /**
     * Set only in initDependencies, so calling any other method before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var permissionsManager: PermissionsManager
    private lateinit var appEventsHelper: AppEventsHelper

    /**
     * These three flags stay false until SetupFragmentState posts the actual grant status.
     */
    val writeSettingsAllowed = MutableLiveData(false)
    val externalStorageAllowed = MutableLiveData(false)
    val contactsAllowed = MutableLiveData(false)
    /**
     * Created in initDependencies, so reading this or contactsDontShowPermission before that call
     * throws.
     */
    lateinit var externalStorageDontShowPermission: MutableLiveData<Boolean>
    lateinit var contactsDontShowPermission: MutableLiveData<Boolean>
    /**
     * -1 means no request has been made yet; then neither when block matches and the handlers only
     * refresh state.
     */
    private var lastRequestedPermissionConst: Int = -1


    /**
     * The activity is used only for the first shouldGoToSettingsBeFired checks; SetupFragmentState
     * repeats them later.
     */
    fun initDependencies(pM: PermissionsManager, aEH: AppEventsHelper, activity: Activity) {
        permissionsManager = pM
        appEventsHelper = aEH
        externalStorageDontShowPermission =
            MutableLiveData(
                permissionsManager.shouldGoToSettingsBeFired(
                    2000,
                    activity
                )
            )
        contactsDontShowPermission =
            MutableLiveData(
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
        requestPermission(
            activity,
            2001,
            fragment
        )
    }

    fun AllowWriteSettingsClicked(activity: Activity, fragment: Fragment?) {
        requestPermission(activity, 2002, fragment)
    }

    /**
     * Branches only on 2000 and 2001; after a 2002 request it goes straight to the full refresh.
     */
    fun onPermissionResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2000 -> isExternalStoragePermissionGranted(
                activity
            )
            2001 -> isContactsPersmissionGranted(
                activity
            )
        }
        SetupFragmentState(activity)
    }

    /**
     * The code is stored before delegating so the later result handler can branch on it; a second
     * request before any result replaces the first code.
     */
    private fun requestPermission(activity: Activity, permissionRequestCode: Int, fragment: Fragment? = null) {
        lastRequestedPermissionConst = permissionRequestCode
        permissionsManager.requestPermission(activity, permissionRequestCode, fragment)
    }

    private fun isExternalStoragePermissionGranted(activity: Activity): Boolean =
        permissionsManager.isExternalStoragePermissionGranted(activity)

    private fun isContactsPersmissionGranted(activity: Activity): Boolean =
        permissionsManager.isReadWriteContactsGranted(activity)

    private fun isWriteSettingsPermissionGranted(activity: Activity): Boolean =
        permissionsManager.isWriteSettingsGranted(activity)

    fun markSettingsDialogRequired(requestCode: Int) {
        permissionsManager.markSettingsDialogRequired(requestCode)
    }

    /**
     * Unlike onPermissionResult, this also branches on 2002; both end in the same full refresh.
     */
    fun onActivityResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2000 -> isExternalStoragePermissionGranted(
                activity
            )
            2001 -> isContactsPersmissionGranted(
                activity
            )
            2002 -> isWriteSettingsPermissionGranted(
                activity
            )
        }
        SetupFragmentState(activity)
    }

    /**
     * postValue lets this run off the main thread; observers get the values later, and if several
     * posts arrive before dispatch only the last is delivered.
     */
    fun SetupFragmentState(activity: Activity) {
        writeSettingsAllowed.postValue(permissionsManager.isWriteSettingsGranted(activity))
        externalStorageAllowed.postValue(
            permissionsManager.isExternalStoragePermissionGranted(
                activity
            )
        )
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
     * RINGTONE, NOTIFICATION and ALARM need write settings plus storage, CONTACT needs contacts
     * plus storage, and DOWNLOAD needs storage only. For example, CONTACT with contacts granted
     * but storage denied returns false.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType): Boolean =
        when (setAsType) {
            SetAsType.RINGTONE -> {
                permissionsManager.isWriteSettingsGranted(activity)
                        && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.NOTIFICATION -> {
                permissionsManager.isWriteSettingsGranted(activity)
                        && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity)
                        && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.ALARM -> {
                permissionsManager.isWriteSettingsGranted(activity)
                        && permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            SetAsType.DOWNLOAD -> {
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            else -> false
        }
}
