package com.landetor.core.dynamic_features.caltenor

import activity.ActivityHolder
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.MutableStateFlow

/**
 *  A class to handle the permissions flow in the whole app
 */
class PermissionManagerTordeVan(
    val context: Context,
    val mainActivityHolder: ActivityHolder,
) {
    // fragment when requested...
    var fragment: Fragment? = null

    // whether the notification permission was already requested in this session
    var notifRequestInSessionAlredyInvoked = false
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
    private val permission_req_num_prefix_key = "permission_req_num_prefix_key"
    private var permmision_prefix_key = "permission_settings_dialog_required_prefsKey"

    // whether it is allowed or not...
    val isWriteSettingsGranted = MutableStateFlow(false)

    val isReadWriteContactsGranted = MutableStateFlow(false)

    val isExternalStoragePermissionGranted = MutableStateFlow(false)


    /**
     *  boolean switches for each feature
     */
    fun isExternalStoragePermissionGranted_2(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            true
        } else ContextCompat.checkSelfPermission(
            /* context = */ mainActivityHolder.getActivity(),
            /* permission = */ Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isReadWriteContactsGranted_2(): Boolean {
        return ContextCompat.checkSelfPermission(
            /* context = */ mainActivityHolder.getActivity(),
            /* permission = */ Manifest.permission.WRITE_CONTACTS
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun isWriteSettingsGranted_2(): Boolean {
        return Settings.System.canWrite(context)
    }


    /**
     * a global function that checks if the permission [permissionCode] is allowed in the system or not
     */
    private fun checkIfPermissionIsAlreadyAllowed(permissionCode: Int): Boolean =
        when (permissionCode) {
            sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST -> isExternalStoragePermissionGranted_2()
            sPERMISSIONS_READ_WRITE_CONTACTS_CONST -> isReadWriteContactsGranted_2()
            else -> true
        }

    /**
     * @return whether the pop up dialog asking to grant permission from settings should be shown or not
     */
    fun shouldGoToSettingsBeFired(permissionRequestCode: Int): Boolean {
        val hasEverShownInSessioCount = sharedPreferences.getBoolean(
            permmision_prefix_key + permissionRequestCode, false)

        return hasEverShownInSessioCount &&
                !checkIfPermissionIsAlreadyAllowed(permissionCode = permissionRequestCode)
    }

    /**
     * below SDK 33 the notification permission is granted implicitly,
     * otherwise the result of checkSelfPermission for the activity is returned
     */
    private fun isPostNotificationAllowed(activity: Activity): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                /* context = */ activity,
                /* permission = */ Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else true
    }

    /**
     * Counts the requests made for a permission code and reports whether
     * the maximum number of requests has been reached
     */
    private fun maxNumberForPermissionRequestsReached(
        permission_request_code: Int,
        maxNumberOfRequests: Int
    ): Boolean {
        val prevReqCOunt = sharedPreferences.getInt(
            permission_req_num_prefix_key + permission_request_code,
            0
        )
        return if (prevReqCOunt >= maxNumberOfRequests) {
            true
        } else {
            sharedPreferences.edit()
                .putInt(permission_req_num_prefix_key + permission_request_code, prevReqCOunt + 1)
                .apply()
            false
        }
    }

    // request permission command and to show the system pop up dialog
    private fun showSystemRationaleForPermission(
        userPermission: Array<String>,
        requestQode: Int
    ) {
        fragment?.requestPermissions(userPermission, requestQode)
    }

    // go to settings action, this is not the system permission dialog
    private fun goToSystemSettingsForPermission(permissionCode: Int) {
        try {
            val settingsIntent = Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.packageName)
            )
            settingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
            fragment?.startActivityForResult(settingsIntent, permissionCode)
        } catch (ex: Exception) {

        }
    }

    // go to system settings and enable write settings permission for the app
    fun goToSystemSettings() {
        try {
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            intent.data = Uri.fromParts("package", mainActivityHolder.getActivity().packageName, null)
            fragment?.startActivityForResult(intent, sPERMISSIONS_WRITE_SETTINGS_CONST)
        } catch (ex: Exception) {
            goToSystemSettingsForPermission(sPERMISSIONS_WRITE_SETTINGS_CONST)
        }
    }

    // mark this permission as have been rejected, afterwards the
    // rejection dialog will be shown to the user so he could go to settings
    fun markSettingsDialogRequired(permissionRequestCode: Int) {
        sharedPreferences.edit().putBoolean(permmision_prefix_key + permissionRequestCode, true).apply()
    }

    /**
     * a function that is invoked every time the app comes again from other context(activity..)
     * so when the user goes to the settings page and grants a permission and then
     * goes back to the app...
     * this method will be invoked,
     * and the permission flow are updated...
     */
    fun onActivityResult(lastRequestedPermissionConst: Int) {
        val permissionCallback =
            (lastRequestedPermissionConst == sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST) &&
                    isExternalStoragePermissionGranted_2()
        if (permissionCallback) isExternalStoragePermissionGranted.value = true

        val contactsPermissionCallback =
            (lastRequestedPermissionConst == sPERMISSIONS_READ_WRITE_CONTACTS_CONST) &&
                    isReadWriteContactsGranted_2()
        if (contactsPermissionCallback) isReadWriteContactsGranted.value = true

        val settingsPermissionCallback =
            (lastRequestedPermissionConst == sPERMISSIONS_WRITE_SETTINGS_CONST) &&
                    isWriteSettingsGranted_2()
        if (settingsPermissionCallback) isWriteSettingsGranted.value = true
    }

    /**
     * update the current fragment the this activity so we could
     * show this fragment the result of the
     * permission request action...
     */
    fun setCurrentFragment(fr: Fragment) {
        fragment = fr
    }

    // **** to send the specefic request permission code ****
    fun requestNotificationPermissionIfRequired(activity: Activity) {
        if (isPostNotificationAllowed(activity)) return
        if (notifRequestInSessionAlredyInvoked) return
        notifRequestInSessionAlredyInvoked = true

        if (maxNumberForPermissionRequestsReached(
                permission_request_code = sPERMISSIONS_POST_NOTIFICATIONS_CONST,
                maxNumberOfRequests = 2
            )
        ) return

        requestSystemPermissionForNotif(activity)
    }

    fun requestSystemPermissionForNotif(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val permissions = arrayListOf(
                Manifest.permission.POST_NOTIFICATIONS,
            )

            activity.requestPermissions(
                permissions.toTypedArray(),
                sPERMISSIONS_POST_NOTIFICATIONS_CONST
            )
        }
    }

    fun requestWriteExternalStoragePermission() {
        val permission: ArrayList<String> = arrayListOf()
        permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        permission.add(Manifest.permission.READ_EXTERNAL_STORAGE)

        if (shouldGoToSettingsBeFired(sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST)) {
            goToSystemSettingsForPermission(sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST)
            return
        }

        if (mainActivityHolder.getActivity()
                .shouldShowRequestPermissionRationale(permission[0])
        ) {
            showSystemRationaleForPermission(
                userPermission = permission.toTypedArray(),
                requestQode = sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST
            )
        } else {
            if (permission.isNotEmpty()) {
                fragment?.requestPermissions(
                    permission.toTypedArray(),
                    sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST
                )
            }
        }
    }

    fun requestReadContactPermission() {
        val permission: ArrayList<String> = arrayListOf()
        permission.add(Manifest.permission.WRITE_CONTACTS)
        permission.add(Manifest.permission.READ_CONTACTS)

        if (shouldGoToSettingsBeFired(sPERMISSIONS_READ_WRITE_CONTACTS_CONST)) {
            goToSystemSettingsForPermission(sPERMISSIONS_READ_WRITE_CONTACTS_CONST)
            return
        }

        if (mainActivityHolder.getActivity()
                .shouldShowRequestPermissionRationale(permission[0])
        ) {
            showSystemRationaleForPermission(
                userPermission = permission.toTypedArray(),
                requestQode = sPERMISSIONS_READ_WRITE_CONTACTS_CONST
            )
        } else {
            if (permission.isNotEmpty()) {
                fragment?.requestPermissions(
                    permission.toTypedArray(),
                    sPERMISSIONS_READ_WRITE_CONTACTS_CONST
                )
            }
        }
    }

    companion object {
        const val sPERMISSIONS_WRITE_EXTERNAL_STORAGE_CONST = 9000
        const val sPERMISSIONS_READ_WRITE_CONTACTS_CONST = 9001
        const val sPERMISSIONS_WRITE_SETTINGS_CONST = 9002
        const val sPERMISSIONS_POST_NOTIFICATIONS_CONST = 9006
    }
}
