package callscreen.viewmodel

import android.app.Activity
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.permission.PermissionHelper

class PermissionsViewModel:w0_2(){
    /**
     * Holds -1 until requestPermission records an id; nothing here resets it.
     */
    var pendingRequestCode = -1
    /**
     * Both must be assigned before refreshPermissionStates, which writes to them.
     */
    lateinit var showGoToSettingsReadPhoneState: U_2<Boolean>
    lateinit var showGoToSettingsContacts: U_2<Boolean>
    lateinit var permissionsManager: PermissionHelper
    val overlayGranted=U_2(false)
    val phoneStateGranted=U_2(false)
    val contactsGranted=U_2(false)
    val notificationsGranted=U_2(false)
    val readPhoneStateRequested=U_2(false)
    val overlayRequested=U_2(false)

    // numeric arguments are the request codes understood by PermissionHelper
     fun refreshPermissionStates(activity: FragmentActivity){
        overlayRequested.j(permissionsManager.checkOp(activity, 10021).isRequested)
        readPhoneStateRequested.j(permissionsManager.checkOp(activity, 10020).isRequested)
        // Overlay status comes straight from Settings.canDrawOverlays, not from the helper.
        overlayGranted.j(permissionsManager.let { Settings.canDrawOverlays(activity) })
        phoneStateGranted.j(permissionsManager.isDefaultRoleHeld(activity))
        showGoToSettingsReadPhoneState.j(permissionsManager.shouldShowSettingsDialog(activity, 2004))
        notificationsGranted.j(permissionsManager.hasContactsPermission(activity))
        contactsGranted.j(permissionsManager.hasPhonePermission(activity))
        showGoToSettingsContacts.j(permissionsManager.shouldShowSettingsDialog(activity, 2001))
    }

    fun requestPermission(activity: Activity, permissionId: Int, fragment: Fragment) {
        // Recorded before delegating, so the id is already set when a result comes back.
        pendingRequestCode=permissionId
        permissionsManager.requestPermission(activity, permissionId, fragment)
    }

}
