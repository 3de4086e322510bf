/*
 * Checks whether the app holds runtime permissions, settings-based grants and the call-screening
 * role, and opens the matching system screen when one is missing. requestPermission routes a
 * request code to a settings intent, a role request or a runtime permission request. Each of these
 * is launched through the given Fragment, so results come back to that fragment under the same
 * code. Shared preferences keep two records per code: a flag set by markSettingsDialogRequired,
 * which sends later requests to the app details screen while the permission is still denied, and a
 * counter that caps notification prompts. The notification flow also keeps an in-memory flag, so
 * it runs at most once while this instance lives.
 */
package com.landetor.core.permissions

import android.Manifest.permission.ANSWER_PHONE_CALLS
import android.Manifest.permission.CALL_PHONE
import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_CONTACTS
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_PHONE_STATE
import android.Manifest.permission.WRITE_CONTACTS
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AppOpsManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Context.ROLE_SERVICE
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.landetor.core.communication.InterFragmentCommunicationModel
import com.landetor.core.events.AppEventsHelper
import com.landetor.core.firebase.RemoteConfigHelper
import com.landetor.core.sharedprefs.SharedPrefsManager
import dagger.hilt.android.qualifiers.ApplicationContext
import java.lang.reflect.Method
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt keeps one instance, so notifRequestInSessionAlredyInvoked lasts as long as the
 * application-level component.
 */
@Singleton
class PermissionsManager @Inject constructor(
    @ApplicationContext val context: Context,
    val sharedPrefsManager: SharedPrefsManager,
    val appEventsHelper: AppEventsHelper,
    val remoteConfigHelper: RemoteConfigHelper
) {
    /**
     * Returned by checkMIUIPermission. permissionRequired is false when the op check could not
     * run, and then permissionAllowed is true, so callers that read only permissionAllowed pass.
     */
    data class SpecialPermissionResult(
        val permissionRequired: Boolean,
        val permissionAllowed: Boolean
    )

    /**
     * The prefix is joined with the request code, for example prefix plus 2001, to form the
     * per-code boolean read by shouldGoToSettingsBeFired and written by
     * markSettingsDialogRequired.
     */
    private var permmision_prefix_key: String = "permission_settings_dialog_required_prefsKey"

    /**
     * The prefix is joined with the request code to form the per-code Int counter kept by
     * maxNumberForPermissionRequestsReached.
     */
    private val permission_req_num_prefix_key: String = "permission_req_num_prefix_key"

    /**
     * From Android 10 the result is true with no check at all; below it only
     * WRITE_EXTERNAL_STORAGE is checked, even though requestPermission also asks for
     * READ_EXTERNAL_STORAGE.
     */
    fun isExternalStoragePermissionGranted(activity: Activity): Boolean {
        var granted = false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //Android 10 onwards
            granted = true
        } else {
            val writeExternalStoragePermiission =
                ActivityCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE)

            granted = writeExternalStoragePermiission == PackageManager.PERMISSION_GRANTED
        }

        return granted
    }

    /**
     * Only WRITE_CONTACTS is checked, although requestPermission asks for WRITE_CONTACTS and
     * READ_CONTACTS together under the same code.
     */
    fun isReadWriteContactsGranted(activity: Activity): Boolean {
        val writeContactsPermission =
            ActivityCompat.checkSelfPermission(activity, WRITE_CONTACTS)

        return writeContactsPermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Only READ_PHONE_STATE is checked; ANSWER_PHONE_CALLS and CALL_PHONE, which are requested
     * with it, are not.
     */
    fun isReadPhoneStateGranted(activity: Activity): Boolean {
        val readPhoneSatePermission =
            ActivityCompat.checkSelfPermission(activity, READ_PHONE_STATE)

        return readPhoneSatePermission == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Dispatches on permissionRequestCode. Every launch goes through fragment, so when fragment is
     * null nothing is shown for any code. Codes with no branch, such as 2006, fall through and do
     * nothing.
     */
    fun requestPermission(activity: Activity, permissionRequestCode: Int, fragment: Fragment? = null) {
        // The two op codes go to the final else branch, which opens the vendor permission editor;
        // all other codes are matched in the chain below.
        if((permissionRequestCode != sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE) && (permissionRequestCode != sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE)) {
            if(permissionRequestCode == sPERMISSIONS_WRITE_SETTINGS_CONST) {
                try {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    // The package URI points the write-settings screen at this app's own entry.
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    fragment?.startActivityForResult(intent, permissionRequestCode)
                } catch (e: Exception) {
                    // If the screen cannot be started, the app details screen opens instead, under
                    // the same request code.
                    GoToPermmissionSettings(permissionRequestCode, fragment)
                }

                return
            } else if(permissionRequestCode == sPERMISSIONS_DRAW_OVER_APPS_CONST) {
                try {
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION
                    )
                    intent.data = Uri.fromParts("package", activity.packageName, null)
                    fragment?.startActivityForResult(intent, permissionRequestCode)
                } catch (e: Exception) {
                    GoToPermmissionSettings(permissionRequestCode, fragment)
                }

                return
            } else if(permissionRequestCode == sPERMISSIONS_CALL_DETECTION_CONST) {
                // Role requests need Android 10 or later; on older versions nothing is launched
                // and the method returns.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    try {
                        val roleManager: RoleManager =
                            activity.getSystemService(ROLE_SERVICE) as RoleManager
                        // Asks the system to make this app the call-screening role holder; the
                        // answer reaches the fragment's activity result under this code.
                        val intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_CALL_SCREENING)
                        fragment?.startActivityForResult(intent, permissionRequestCode)
                    }
                    catch (e: Exception) {
                        GoToPermmissionSettings(permissionRequestCode, fragment)
                    }
                }

                return
            } else if(permissionRequestCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST) {
                val permissionsArrayListToBeRequested = ArrayList<String>()

                // Only the first entry drives the rationale check and the settings check below.
                permissionsArrayListToBeRequested.add(WRITE_EXTERNAL_STORAGE)
                permissionsArrayListToBeRequested.add(READ_EXTERNAL_STORAGE)

                // Once the settings flag is set for this code and the permission is still denied,
                // the system dialog is skipped and the app details screen opens instead.
                if(shouldGoToSettingsBeFired(permissionRequestCode, activity)) {
                    GoToPermmissionSettings(permissionRequestCode, fragment)
                } else {
                    fragment?.let {
                        // Both branches end in the same system request for the whole array; the
                        // rationale branch only routes it through
                        // showSystemRationaleForPermission.
                        if(it.shouldShowRequestPermissionRationale(permissionsArrayListToBeRequested[0])) { //// User should understand the need for permission before requesting
                            showSystemRationaleForPermission(activity, permissionsArrayListToBeRequested.toTypedArray(), permissionRequestCode, fragment)
                        } else {
                            // Requesting the permission
                            if (permissionsArrayListToBeRequested.isNotEmpty()) {
                                fragment?.requestPermissions(permissionsArrayListToBeRequested.toTypedArray(), permissionRequestCode)
                            }
                        }
                    }

                }

                return
            } else if(permissionRequestCode == sPERMISSIONS_READ_WRITE_CONTACTS_CONST) {
                val permissionsArrayListToBeRequested = ArrayList<String>()

                permissionsArrayListToBeRequested.add(WRITE_CONTACTS)
                permissionsArrayListToBeRequested.add(READ_CONTACTS)

                if(shouldGoToSettingsBeFired(permissionRequestCode, activity)) {
                    GoToPermmissionSettings(permissionRequestCode, fragment)
                } else {
                    fragment?.let {
                        if(it.shouldShowRequestPermissionRationale(permissionsArrayListToBeRequested[0])) { //// User should understand the need for permission before requesting
                            showSystemRationaleForPermission(activity, permissionsArrayListToBeRequested.toTypedArray(), permissionRequestCode, fragment)
                        } else {
                            // Requesting the permission
                            if (permissionsArrayListToBeRequested.isNotEmpty()) {
                                fragment?.requestPermissions(permissionsArrayListToBeRequested.toTypedArray(), permissionRequestCode)
                            }
                        }
                    }

                }

                return
            } else if(permissionRequestCode == sPERMISSIONS_READ_PHONE_STATE_CONST) {
                val permissionsArrayListToBeRequested = ArrayList<String>()

                // READ_PHONE_STATE comes first, so it alone decides the rationale check, and it is
                // also the permission that checkIfPermissionIsAlreadyAllowed tests.
                permissionsArrayListToBeRequested.add(READ_PHONE_STATE)
                permissionsArrayListToBeRequested.add(ANSWER_PHONE_CALLS)
                permissionsArrayListToBeRequested.add(CALL_PHONE)

                if(shouldGoToSettingsBeFired(permissionRequestCode, activity)) {
                    GoToPermmissionSettings(permissionRequestCode, fragment)
                } else {
                    fragment?.let {
                        if(it.shouldShowRequestPermissionRationale(permissionsArrayListToBeRequested[0])) { //// User should understand the need for permission before requesting
                            showSystemRationaleForPermission(activity, permissionsArrayListToBeRequested.toTypedArray(), permissionRequestCode, fragment)
                        } else {
                            // Requesting the permission
                            if (permissionsArrayListToBeRequested.isNotEmpty()) {
                                fragment?.requestPermissions(permissionsArrayListToBeRequested.toTypedArray(), permissionRequestCode)
                            }
                        }
                    }

                }
            }
        } else  { // Special miui privacy settings
            try { // to open privacy settings activity as none of permission is supported
                // The intent targets an explicit activity and passes the package name as an extra.
                // startActivity is used, so no result comes back under the op code. A launch
                // failure falls back to the app details screen.
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                intent.putExtra("extra_pkgname", activity.packageName)
                fragment?.startActivity(intent)
            }
            catch (e: Exception) {
                GoToPermmissionSettings(permissionRequestCode, fragment)
            }
        }

        return
    }

    /**
     * Example: after markSettingsDialogRequired(2001), this returns true while
     * isReadWriteContactsGranted is false, and false once it is granted. Codes with no check here,
     * such as 2002, always give false because they count as allowed.
     */
    fun shouldGoToSettingsBeFired(permissionRequestCode: Int, activity: Activity): Boolean {
        return sharedPrefsManager.getSharedPreferences().getBoolean(permmision_prefix_key + permissionRequestCode, false) && !checkIfPermissionIsAlreadyAllowed(permissionRequestCode, activity)
    }

    private fun checkIfPermissionIsAlreadyAllowed(permissionRequestCode: Int, activity: Activity): Boolean {
        var isAlreadyAllowed = true

        // Maps the three runtime-permission codes to their checks; any other code counts as
        // allowed.
        isAlreadyAllowed = if(permissionRequestCode == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST) {
            isExternalStoragePermissionGranted(activity)
        } else if(permissionRequestCode == sPERMISSIONS_READ_WRITE_CONTACTS_CONST) {
            isReadWriteContactsGranted(activity)
        } else if(permissionRequestCode == sPERMISSIONS_READ_PHONE_STATE_CONST) {
            isReadPhoneStateGranted(activity)
        } else { // Default when permission is not listed to true in order to not to open App settings
            true
        }

        return isAlreadyAllowed
    }

    /**
     * Nothing in this class clears the flag, so every later request for the code goes to settings
     * for as long as the permission stays denied.
     */
    fun markSettingsDialogRequired(permissionRequestCode: Int) {
        sharedPrefsManager.getSharedPreferences().edit().putBoolean(permmision_prefix_key + permissionRequestCode, true).apply()

        return
    }

    /**
     * Passes the array to the fragment's system permission request, so the result comes back to
     * that fragment under requestQode.
     */
    private fun showSystemRationaleForPermission(activity: Activity, userPermission: Array<String>, requestQode: Int, fragment: Fragment? = null) {
        fragment?.requestPermissions(userPermission, requestQode)

        return
    }

    companion object {
        /**
         * Request codes shared by requestPermission, the preference keys and the result callbacks.
         */
        const val sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST = 2000

        const val sPERMISSIONS_READ_WRITE_CONTACTS_CONST = 2001

        const val sPERMISSIONS_WRITE_SETTINGS_CONST = 2002

        const val sPERMISSIONS_DRAW_OVER_APPS_CONST = 2003

        const val sPERMISSIONS_READ_PHONE_STATE_CONST = 2004

        const val sPERMISSIONS_CALL_DETECTION_CONST = 2005

        const val sPERMISSIONS_POST_NOTIFICATIONS_CONST = 2006

        /**
         * AppOps op codes passed to checkMIUIPermission. They are also accepted by
         * requestPermission as request codes that open the vendor editor.
         */
        const val sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE = 10020
        const val sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE = 10021
    }

    fun isPushNotifGranted(activity: Activity): Boolean {
        return isPostNotificationAllowed(activity)
    }

    /**
     * Below Android 6 this grant does not exist, so the result is true; from Android 6 on,
     * Settings.System.canWrite decides.
     */
    fun isWriteSettingsGranted(activity: Activity): Boolean {
        var granted = false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            granted = true
        } else if (Settings.System.canWrite(activity)) {
            granted = true
        }

        return granted
    }

    /**
     * Same pattern as isWriteSettingsGranted, using Settings.canDrawOverlays from Android 6 on.
     */
    fun isDrawOverAppsSettingsGranted(activity: Activity): Boolean {
        var granted = false

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            granted = true
        } else if (Settings.canDrawOverlays(activity)) {
            granted = true
        }

        return granted
    }

    /**
     * Uses the injected application context for RoleManager. Below Android 10, or when the role
     * query throws, it returns true so that no settings screen is opened.
     */
    fun isCallDetectionPermissionGranted(activity: Activity): Boolean {
        var granted = true // True is returned by default to not to open any settings

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager: RoleManager =
                    context.getSystemService(ROLE_SERVICE) as RoleManager
                return roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return granted
    }

    /**
     * Opens the app details screen for this package. startActivityForResult lets the fragment see
     * the same request code when the user returns. Exceptions are swallowed, so a failed launch
     * leaves no trace.
     */
    fun GoToPermmissionSettings(requestCode: Int, fragment: Fragment?) {
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.packageName)
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            fragment?.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {

        }
    }

    /**
     * Same role check as isCallDetectionPermissionGranted, but with the caller's context. It is
     * true below Android 10 and when the query throws.
     */
    fun isDefaultCallScreeningApp(context: Context): Boolean {
        var granted = true // True is returned by default to not to open any settings

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager: RoleManager =
                    context.getSystemService(ROLE_SERVICE) as RoleManager
                return roleManager.isRoleHeld(RoleManager.ROLE_CALL_SCREENING)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return granted
    }

    /**
     * Returns true below Android 6, where the overlay grant does not exist.
     */
    fun canDrawOverlays(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context);
        }
        else { // Default return true to not force user to authorize as it does not exist below API 23
            true
        }
    }

    /**
     * Calls checkOpNoThrow(op, uid, package) through reflection so that a raw int op code can be
     * passed. Example: a result equal to MODE_ALLOWED gives (true, true), any other mode gives
     * (true, false), and a failed lookup, invoke or cast gives (false, true).
     */
    fun checkMIUIPermission(context: Context, permissionCode: Int): SpecialPermissionResult {
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        try {
            val method: Method = manager.javaClass.getMethod("checkOpNoThrow", *arrayOf<Class<*>>(Int::class.java, Int::class.java, String::class.java))
            val result = method.invoke(manager, permissionCode, Process.myUid(), context.packageName)
            return SpecialPermissionResult(true, ((result as Int) == AppOpsManager.MODE_ALLOWED)) // permission is required, allowed when the op mode is MODE_ALLOWED
        } catch (e: java.lang.Exception) {
        }
        return SpecialPermissionResult(false, true) // Permission is not required, treated as allowed
    }

    /**
     * All six conditions must hold. The && chain stops at the first false, so the reflection
     * checks run only after the runtime permissions, the role and the overlay grant pass.
     */
    fun areAllSetAsCallScreenPermissionsGranted(activity: Activity): Boolean {
        if(isReadPhoneStateGranted(activity) && isReadWriteContactsGranted(activity) && isDefaultCallScreeningApp(activity) && canDrawOverlays(activity) && checkMIUIPermission(activity, sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE).permissionAllowed && checkMIUIPermission(activity, sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE).permissionAllowed) {
            return true
        }

        return false
    }

    /**
     * Runs the same six checks, in the same order, as areAllSetAsCallScreenPermissionsGranted.
     */
    fun areAllSetAsContactCallScreenPermissionsGranted(activity: Activity): Boolean {
        if(isReadPhoneStateGranted(activity) && isReadWriteContactsGranted(activity) && isDefaultCallScreeningApp(activity) && canDrawOverlays(activity) && checkMIUIPermission(activity, sPERMISSION_MIUI_DRAW_LOCK_SCREEN_OP_CODE).permissionAllowed && checkMIUIPermission(activity, sPERMISSION_MIUI_START_ACTIVITY_FROM_BACKGROUND_OP_CODE).permissionAllowed) {
            return true
        }

        return false
    }

    /**
     * Set by the first call that finds notifications not allowed and never reset in this class, so
     * later calls do nothing while this instance lives.
     */
    var notifRequestInSessionAlredyInvoked = false

    /**
     * The order matters. An already allowed permission returns before the session flag is set, and
     * the session flag is set before the stored counter is checked or incremented.
     */
    fun requestNotificationPermissionIfRequired(activity: Activity) {
        if(isPostNotificationAllowed(activity)) {
            return
        } else if(notifRequestInSessionAlredyInvoked) {
            return
        } else {
            notifRequestInSessionAlredyInvoked = true
        }

        // Allows two passes per install. Example: stored 0 is written as 1 and the flow continues,
        // 1 becomes 2 and it continues, and at 2 it stops. The count rises even when only a
        // pre-dialog is shown.
        if(maxNumberForPermissionRequestsReached(PermissionsManager.sPERMISSIONS_POST_NOTIFICATIONS_CONST, 2)) {
            return
        }

        // The remote config variant chooses between posting true to a pre-dialog trigger for
        // whoever observes it and going straight to the system prompt.
        if(remoteConfigHelper.notifPermissionConfig.variant == RemoteConfigHelper.PreNotifDialogType.rewarded_predialog) {
            InterFragmentCommunicationModel.fireRewardedPrePermissionNotifDialog.postValue(true) // Fire pre dialog

            return
        } else if(remoteConfigHelper.notifPermissionConfig.variant == RemoteConfigHelper.PreNotifDialogType.standard_predialog) {
            InterFragmentCommunicationModel.fireStandardPrePermissionNotifDialog.postValue(true) // Fire pre dialog

            return
        } else { // Request system popup permission as default behavior
            requestSystemPermissionForNotif(activity)

            return
        }
    }

    /**
     * Both Firebase events are logged on every Android version, but the system prompt is requested
     * only on Android 13 and later.
     */
    fun requestSystemPermissionForNotif(activity: Activity) {
        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase
            ),
            false, "test_activation_notif_predialog")

        appEventsHelper.logEvent(
            listOf(
                AppEventsHelper.AnalyticsType.Firebase
            ),
            false, "notif_permission",
            AppEventsHelper.ParameterObject("steps", "system_permission")
        )

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissionsArrayListToBeRequested = ArrayList<String>()

            permissionsArrayListToBeRequested.add(POST_NOTIFICATIONS)

            // Requesting the permission
            if (permissionsArrayListToBeRequested.isNotEmpty()) {
                // The request goes through the activity, not a fragment, so the result reaches the
                // activity's permission callback under code 2006.
                activity.requestPermissions(permissionsArrayListToBeRequested.toTypedArray(), PermissionsManager.sPERMISSIONS_POST_NOTIFICATIONS_CONST)
            }
        }

        return
    }

    /**
     * POST_NOTIFICATIONS exists only from Android 13; on older versions the result is true.
     */
    private fun isPostNotificationAllowed(activity: Activity): Boolean {
        var granted = false

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            granted = ActivityCompat.checkSelfPermission(activity, POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        }
        else { // Default return true to not force user to authorize as it does not exist below API 33
            granted = true
        }

        return granted
    }

    /**
     * Reads the per-code count, which defaults to 0. It returns true once the count reaches
     * maxNumberOfRequests; otherwise it stores count plus one with apply, which writes
     * asynchronously, and returns false.
     */
    private fun maxNumberForPermissionRequestsReached(permissionRequestCode: Int, maxNumberOfRequests: Int): Boolean {
        var reqNum = sharedPrefsManager.getSharedPreferences().getInt(permission_req_num_prefix_key + permissionRequestCode, 0)

        if(reqNum >= maxNumberOfRequests) {
            return true
        } else { // NumberIncremented and request continued
            sharedPrefsManager.getSharedPreferences().edit().putInt(permission_req_num_prefix_key + permissionRequestCode, reqNum + 1).apply()
        }

        return false
    }
}
