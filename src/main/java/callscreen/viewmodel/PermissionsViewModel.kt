/*
 * Mirrors each call-screen permission's state in its own LiveData and remembers the pending
 * request. refreshPermissionStates queries PermissionsManager and posts every flag, and
 * requestPermission records the code before delegating. permissionsManager and both
 * showGoToSettings LiveData are lateinit and must be assigned before either method runs.
 */
package callscreen.viewmodel

import android.app.Activity
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landetor.core.permissions.PermissionsManager

class PermissionsViewModel:ViewModel(){
    /**
     * Stays -1 until the first requestPermission call and afterwards holds the last requested
     * code.
     */
    var pendingRequestCode = -1
    lateinit var showGoToSettingsReadPhoneState: MutableLiveData<Boolean>
    lateinit var showGoToSettingsContacts: MutableLiveData<Boolean>
    lateinit var permissionsManager: PermissionsManager
    val overlayGranted=MutableLiveData(false)
    val phoneStateGranted=MutableLiveData(false)
    val contactsGranted=MutableLiveData(false)
    val notificationsGranted=MutableLiveData(false)
    val readPhoneStateRequested=MutableLiveData(false)
    val overlayRequested=MutableLiveData(false)

    // numeric arguments are the request codes understood by PermissionHelper
     fun refreshPermissionStates(activity: FragmentActivity){
        // overlayRequested receives whether the MIUI background-start permission is still
        // required, and readPhoneStateRequested the same for the MIUI lock-screen one.
        overlayRequested.postValue(permissionsManager.checkMIUIPermission(activity, PermissionsManager.sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE).permissionRequired)
        readPhoneStateRequested.postValue(permissionsManager.checkMIUIPermission(activity, PermissionsManager.sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE).permissionRequired)
        // The let only wraps the call; the posted value comes straight from
        // Settings.canDrawOverlays.
        overlayGranted.postValue(permissionsManager.let { Settings.canDrawOverlays(activity) })
        // phoneStateGranted is posted whether the app is the default call-screening app.
        phoneStateGranted.postValue(permissionsManager.isDefaultCallScreeningApp(activity))
        showGoToSettingsReadPhoneState.postValue(permissionsManager.shouldGoToSettingsBeFired(PermissionsManager.sPERMISSIONS_READ_PHONE_STATE_CONST, activity))
        // notificationsGranted is posted the read-phone-state grant.
        notificationsGranted.postValue(permissionsManager.isReadPhoneStateGranted(activity))
        contactsGranted.postValue(permissionsManager.isReadWriteContactsGranted(activity))
        showGoToSettingsContacts.postValue(permissionsManager.shouldGoToSettingsBeFired(PermissionsManager.sPERMISSIONS_READ_WRITE_CONTACTS_CONST, activity))
    }

    fun requestPermission(activity: Activity, permissionId: Int, fragment: Fragment) {
        // Set before delegating, so it already holds this code when the request is made.
        pendingRequestCode=permissionId
        permissionsManager.requestPermission(activity, permissionId, fragment)
    }

}
