/*
 * Holds the permission state for a permissions screen and passes its button clicks to
 * PermissionsManager. initDependencies must run first, because it sets the manager and the two
 * "don't show" LiveData fields that later calls read. Each Allow...Clicked call saves its request
 * code in lastRequestedPermissionConst before asking the manager. The result callbacks branch on
 * that code and then call SetupFragmentState, which re-reads every permission and posts fresh
 * values for observers. checkIfAllRequiredPermissionsAreAllowed answers, for each SetAsType,
 * whether all the needed grants are present.
 */
package com.landetor.ringtones.ui.viewmodels

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.download.SetAsType
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager

class PermissionsViewModel : ViewModel() {

    /**
     * Created in initDependencies from shouldGoToSettingsBeFired(2000); reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var externalStorageDontShowPermission: MutableLiveData<Boolean>

    lateinit var contactsDontShowPermission: MutableLiveData<Boolean>
    /**
     * These three start false and stay false until SetupFragmentState posts the real grant state.
     */
    val writeSettingsAllowed = MutableLiveData(false)
    val externalStorageAllowed = MutableLiveData(false)
    val contactsAllowed = MutableLiveData(false)
    private lateinit var permissionsManager: PermissionsManager
    private var appEventsHelper: AppEventsHelper? = null

    // Request codes: 2000 = storage, 2001 = contacts, 2002 = write settings; -1 = none yet
    private var lastRequestedPermissionConst = -1

    /**
     * Must be called before any other method here. The initial "don't show" values are read once
     * now, and SetupFragmentState refreshes them later.
     */
    fun initDependencies(pM: PermissionsManager, aEH: AppEventsHelper, activity: Activity) {
        permissionsManager = pM
        appEventsHelper = aEH

        externalStorageDontShowPermission =
            MutableLiveData(
                permissionsManager.shouldGoToSettingsBeFired(
                    2000, activity
                )
            )
        contactsDontShowPermission =
            MutableLiveData(
                permissionsManager.shouldGoToSettingsBeFired(
                    2001, activity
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
     * Only codes 2000 and 2001 have a branch, but any code, including -1, still refreshes the full
     * state.
     */
    fun onPermissionResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2000 -> isExternalStoragePermissionGranted(activity)
            2001 -> isContactsPersmissionGranted(activity)
        }
        SetupFragmentState(activity)
    }

    /**
     * The code is saved before the request so that the later callback knows which permission it
     * answers. A new request overwrites the previous code.
     */
    private fun requestPermission(activity: Activity, permissionRequestCode: Int, fragment: Fragment? = null) {
        lastRequestedPermissionConst = permissionRequestCode
        permissionsManager.requestPermission(activity, permissionRequestCode, fragment)
    }

    private fun isExternalStoragePermissionGranted(activity: Activity) = permissionsManager.isExternalStoragePermissionGranted(activity)
    private fun isContactsPersmissionGranted(activity: Activity) = permissionsManager.isReadWriteContactsGranted(activity)
    private fun isWriteSettingsPermissionGranted(activity: Activity) = permissionsManager.isWriteSettingsGranted(activity)

    fun markSettingsDialogRequired(requestCode: Int) {
        permissionsManager.markSettingsDialogRequired(requestCode)
    }

    /**
     * Unlike onPermissionResult, this also has a branch for 2002, the write-settings request.
     */
    fun onActivityResult(activity: Activity) {
        when (lastRequestedPermissionConst) {
            2000 -> {
                isExternalStoragePermissionGranted(activity)
            }
            2001 -> {
                isContactsPersmissionGranted(activity)
            }
            2002 -> isWriteSettingsPermissionGranted(
                activity
            )
        }
        SetupFragmentState(activity)
    }


    /**
     * Uses postValue, so it can be called off the main thread. Observers receive the values later
     * on the main thread, and if it runs twice before delivery, only the latest values arrive.
     */
    fun SetupFragmentState(activity: Activity) {
        writeSettingsAllowed.postValue(permissionsManager.isWriteSettingsGranted(activity))
        externalStorageAllowed.postValue(permissionsManager.isExternalStoragePermissionGranted(activity))
        externalStorageDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(
                2000, activity
            )
        )
        contactsAllowed.postValue(permissionsManager.isReadWriteContactsGranted(activity))
        contactsDontShowPermission.postValue(
            permissionsManager.shouldGoToSettingsBeFired(
                2001, activity
            )
        )
    }

    /**
     * Asks the manager on each call instead of reading the LiveData fields, so the answer reflects
     * the grants as they are now.
     */
    fun checkIfAllRequiredPermissionsAreAllowed(activity: Activity, setAsType: SetAsType): Boolean {
        return when (setAsType) {
            SetAsType.RINGTONE -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.NOTIFICATION -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            // Contacts replace write settings here. For example, contacts granted but storage
            // denied gives false. Because && short-circuits, storage is checked only when the
            // first grant holds.
            SetAsType.CONTACT -> {
                permissionsManager.isReadWriteContactsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            SetAsType.ALARM -> {
                permissionsManager.isWriteSettingsGranted(activity) && permissionsManager.isExternalStoragePermissionGranted(
                    activity
                )
            }
            // Storage alone is enough for DOWNLOAD, and any other SetAsType value gives false.
            SetAsType.DOWNLOAD -> {
                permissionsManager.isExternalStoragePermissionGranted(activity)
            }
            else -> false
        }
    }
}
