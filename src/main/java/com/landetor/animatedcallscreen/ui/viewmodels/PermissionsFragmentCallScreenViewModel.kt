/*
 * Holds one LiveData boolean per call-screen permission and fills all of them together from
 * PermissionsManager. The fragment calls SetupFragmentState, onActivityResult or
 * onPermissionResult, and each one rereads every value. Clicks on the Allow rows go back through
 * PermissionsManager. For phone state and contacts, the same check that drives the go-to-settings
 * flags decides whether to show the system request or open the app settings. initDependencies must
 * run before any other method, because the manager is held in a lateinit property.
 */
package com.landetor.animatedcallscreen.ui.viewmodels

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.permissions.PermissionsManager
import com.landetor.core.permissions.PermissionsManager.Companion.sPERMISSIONS_CALL_DETECTION_CONST
import com.landetor.core.permissions.PermissionsManager.Companion.sPERMISSIONS_DRAW_OVER_APPS_CONST
import com.landetor.core.permissions.PermissionsManager.Companion.sPERMISSIONS_READ_PHONE_STATE_CONST
import com.landetor.core.permissions.PermissionsManager.Companion.sPERMISSIONS_READ_WRITE_CONTACTS_CONST
import com.landetor.core.permissions.PermissionsManager.Companion.sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE
import com.landetor.core.permissions.PermissionsManager.Companion.sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE

/**
 * State of the call-screen permission sheets (FirstSetPermissionsFragmentCallScreen,
 * DefaultCallerPermissionsFragmentCallScreen): whether each permission is granted, whether the
 * phone and contacts rows must send the user to the app settings, and the Allow clicks. The
 * states are read again after every permission or activity result.
 */
class PermissionsFragmentCallScreenViewModel : ViewModel() {

    /**
     * Any call before initDependencies throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionsManager: PermissionsManager
    private lateinit var appEventsHelper: AppEventsHelper

    /**
     * Each of these has no value until the first refreshStates call. After that, every refresh
     * overwrites all eight values.
     */
    val readPhoneStateAllowed = MutableLiveData<Boolean>()
    val showGoToSettingsReadPhoneState = MutableLiveData<Boolean>()
    val contactsAllowed = MutableLiveData<Boolean>()
    val showGoToSettingsContacts = MutableLiveData<Boolean>()
    val drawOverAppsAllowed = MutableLiveData<Boolean>()
    val drawOnLockScreen_MIUI_Allowed = MutableLiveData<Boolean>()
    val backgroundActivity_MIUI_Allowed = MutableLiveData<Boolean>()
    val callDetectionAllowed = MutableLiveData<Boolean>()

    fun initDependencies(permissionsManager: PermissionsManager, appEventsHelper: AppEventsHelper, activity: Activity) {
        this.permissionsManager = permissionsManager
        this.appEventsHelper = appEventsHelper
    }

    /**
     * The three entry points do the same work, so the sheet shows fresh values after setup, an
     * activity result or a permission result.
     */
    fun SetupFragmentState(activity: Activity) = refreshStates(activity)

    fun onActivityResult(activity: Activity) = refreshStates(activity)

    fun onPermissionResult(activity: Activity) = refreshStates(activity)

    /**
     * Passes the request code straight to PermissionsManager. Nothing here is refreshed until the
     * next result arrives.
     */
    fun markSettingsDialogRequired(requestCode: Int) = permissionsManager.markSettingsDialogRequired(requestCode)

    private fun refreshStates(activity: Activity) {
        // Writing .value has to happen on the main thread, so refreshStates must be called from
        // there.
        readPhoneStateAllowed.value = permissionsManager.isReadPhoneStateGranted(activity)
        showGoToSettingsReadPhoneState.value = permissionsManager.shouldGoToSettingsBeFired(sPERMISSIONS_READ_PHONE_STATE_CONST, activity)
        contactsAllowed.value = permissionsManager.isReadWriteContactsGranted(activity)
        showGoToSettingsContacts.value = permissionsManager.shouldGoToSettingsBeFired(sPERMISSIONS_READ_WRITE_CONTACTS_CONST, activity)
        drawOverAppsAllowed.value = permissionsManager.canDrawOverlays(activity)
        // The MIUI checks return an object, and only its permissionAllowed field is used.
        drawOnLockScreen_MIUI_Allowed.value = permissionsManager.checkMIUIPermission(activity, sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE).permissionAllowed
        backgroundActivity_MIUI_Allowed.value = permissionsManager.checkMIUIPermission(activity, sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE).permissionAllowed
        callDetectionAllowed.value = permissionsManager.isDefaultCallScreeningApp(activity)
    }

    /**
     * Phone, contacts, drawing over other apps and, where MIUI asks for them, its lock-screen and
     * background-start permissions.
     */
    fun checkIfFirstPermissionsSetAreAllowed(activity: Activity): Boolean =
        permissionsManager.isReadPhoneStateGranted(activity) &&
            permissionsManager.isReadWriteContactsGranted(activity) &&
            permissionsManager.canDrawOverlays(activity) &&
            permissionsManager.checkMIUIPermission(activity, sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE).permissionAllowed &&
            permissionsManager.checkMIUIPermission(activity, sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE).permissionAllowed

    /**
     * Call detection is checked on its own and is not part of the first set.
     */
    fun isDefaultScreeningAppGranted(activity: Activity): Boolean = permissionsManager.isDefaultCallScreeningApp(activity)

    /**
     * After "never ask again" the system dialog no longer shows, so the app settings open instead.
     */
    private fun requestOrGoToSettings(requestCode: Int, activity: Activity, fragment: Fragment) {
        // This is the same check that sets showGoToSettingsReadPhoneState and
        // showGoToSettingsContacts, so the label on the row matches what the click does.
        if (permissionsManager.shouldGoToSettingsBeFired(requestCode, activity)) {
            permissionsManager.GoToPermmissionSettings(requestCode, fragment)
        } else {
            permissionsManager.requestPermission(activity, requestCode, fragment)
        }
    }

    /**
     * Only the phone and contacts rows can fall back to the settings screen. The rows below always
     * go through requestPermission.
     */
    fun AllowPhoneStatePermissionClicked(activity: Activity, fragment: Fragment) =
        requestOrGoToSettings(sPERMISSIONS_READ_PHONE_STATE_CONST, activity, fragment)

    fun AllowContactsPermissionClicked(activity: Activity, fragment: Fragment) =
        requestOrGoToSettings(sPERMISSIONS_READ_WRITE_CONTACTS_CONST, activity, fragment)

    /**
     * The overlay, MIUI and call-detection rows pass their constant to requestPermission, which
     * handles each code in its own way.
     */
    fun AllowDrawOverClicked(activity: Activity, fragment: Fragment) =
        permissionsManager.requestPermission(activity, sPERMISSIONS_DRAW_OVER_APPS_CONST, fragment)

    fun AllowMiuiLockScreenClicked(activity: Activity, fragment: Fragment) =
        permissionsManager.requestPermission(activity, sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE, fragment)

    fun AllowMiuiBackgroundActivityClicked(activity: Activity, fragment: Fragment) =
        permissionsManager.requestPermission(activity, sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE, fragment)

    fun AllowCallDetectionPermissionClicked(activity: Activity, fragment: Fragment) =
        permissionsManager.requestPermission(activity, sPERMISSIONS_CALL_DETECTION_CONST, fragment)
}
