/*
 * Sends permission requests to a runtime dialog, a system settings screen or a vendor permission
 * editor, chosen by an integer request code, and checks whether those permissions are already
 * held. requestPermission first asks shouldShowSettingsDialog, which reads a per-code flag written
 * by markSettingsDialogRequired. Once a code is flagged, later calls for it open the app details
 * screen instead of the dialog while the permission is still missing. Notification permission goes
 * through requestNotificationPermission, which counts attempts in shared preferences and then
 * either posts a pre-dialog event on PremiumViewModel or calls requestNotificationPermissionNow.
 * Results return to the caller's fragment or activity under the same request code.
 */
package app.permission

import com.landetor.core.events.AppEventsHelper.AnalyticsType as AnalyticsProvider
import com.landetor.core.events.AppEventsHelper as AnalyticsTracker
import com.landetor.core.events.AppEventsHelper.ParameterObject as KeyValuePair
import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.role.RoleManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.common.AppUtils
import app.common.ContentManager
import app.compat.ResourceUtils
import app.prefs.SharedPrefsManager
import app.remoteconfig.NotifPredialogType
import com.landetor.core.firebase.RemoteConfigHelper
import app.ui.premium.PremiumViewModel
import app.util.RoleManagerHelper
import com.landetor.core.utils.LastActiveModule

/**
 * Instance methods read shared preferences, analytics, remote config and content state through
 * these constructor fields, while the companion checks need only an Activity or Context.
 */
class PermissionHelper(
    val context: Context,
    val sharedPrefsManager: SharedPrefsManager,
    val appEventsHelper: AnalyticsTracker,
    val remoteConfigHelper: RemoteConfigHelper,
    val utils: ContentManager
) {
    /**
     * Set by the first call to requestNotificationPermission that gets past the grant and module
     * checks, so later calls on this instance return early; nothing in this class sets it back to
     * false.
     */
    var notificationRequested: Boolean = false

    /**
     * Starts through the fragment so the result comes back under requestCode; with a null fragment
     * nothing is launched, and any exception from building or starting the intent is swallowed.
     */
    fun openAppSettings(fragment: Fragment?, requestCode: Int) {
        try {
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.packageName)
            )
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            fragment?.startActivityForResult(intent, requestCode)
        } catch (_: Exception) {
        }
    }

    /**
     * Returns true below API 29 and when the role lookup throws, so unsupported or failing devices
     * count as holding the role; the lookup uses this helper's context, not the activity passed
     * in.
     */
    fun isDefaultRoleHeld(activity: FragmentActivity): Boolean {
        try {
            if (Build.VERSION.SDK_INT >= 29) {
                val roleManager = context.getSystemService(Context.ROLE_SERVICE) as RoleManager
                return RoleManagerHelper.isRoleHeld(roleManager)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    /**
     * The key is the base string plus the code, so 2001 is stored under
     * permission_settings_dialog_required_prefsKey2001; shouldShowSettingsDialog reads it, and
     * nothing in this class clears it.
     */
    fun markSettingsDialogRequired(requestCode: Int) {
        val sp = sharedPrefsManager
        sp.prefs.edit()
            .putBoolean("permission_settings_dialog_required_prefsKey" + requestCode, true)
            .apply()
    }

    /**
     * Guards run in order: API 33+, not yet granted, module check, once per instance, then a
     * stored cap, and only then the analytics and the choice of prompt path.
     */
    fun requestNotificationPermission(activity: FragmentActivity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (ResourceUtils.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) return

        // Skip the notification permission when the last active module is the AI generator
        if (utils.lastActiveModule == LastActiveModule.CALTENOR) return

        // guard against repeated in-session requests and cap total attempts across app sessions
        if (notificationRequested) return
        // The flag is set before the cap check, so even a call that the cap stops blocks every
        // later call on this instance.
        notificationRequested = true
        val sp = sharedPrefsManager
        val count = sp.prefs.getInt("permission_req_num_prefix_key2006", 0)
        // Worked trace from an empty store: the first pass reads 0 and writes 1, the second reads
        // 1 and writes 2, the third reads 2 and returns, so at most two attempts happen until the
        // preferences are cleared.
        if (count >= 2) return
        // The counter goes up before any pre-dialog or system prompt appears, so an attempt counts
        // even if no system prompt follows.
        sp.prefs.edit().putInt("permission_req_num_prefix_key2006", count + 1).apply()

        //-------------------------- ANALYTICS --------------------------
        val entriesCount = ContentManager.shownCount
        // The onboarding step is logged only when the app entry count is exactly 1.
        if (AppUtils.getAppEntryCount(context) == 1L) {
            appEventsHelper.logFtueEvent(
                listOf(AnalyticsProvider.Firebase),
                KeyValuePair("steps", "009_notif_permission")
            )
        }

        //-------------------------- REMOTE CONFIG --------------------------
        val config = remoteConfigHelper
        // In the two pre-dialog branches this method only posts true to a PremiumViewModel event
        // and does not request the permission itself; any other configured type requests it at
        // once.
        if (config.notifPredialogConfig.type == NotifPredialogType.rewarded_predialog) {
            PremiumViewModel.rewardedNotifPredialogEvent.setValue(true)
        } else if (config.notifPredialogConfig.type == NotifPredialogType.standard_predialog) {
            PremiumViewModel.standardNotifPredialogEvent.setValue(true)
        } else {
            requestNotificationPermissionNow(activity)
        }
    }

    /**
     * Dispatches on requestCode; each branch returns, and an unmatched code does nothing.
     */
    fun requestPermission(activity: Activity, requestCode: Int, fragment: Fragment?) {
        // The vendor editor is started by explicit component with startActivity, so no result
        // arrives under the code; if the component cannot be started, the exception leads to the
        // app details screen instead.
        if (requestCode == 10020 || requestCode == 10021) {
            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR")
                intent.setClassName(
                    "com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity"
                )
                intent.putExtra("extra_pkgname", activity.packageName)
                fragment?.startActivity(intent)
            } catch (e: Exception) {
                openAppSettings(fragment, requestCode)
            }
            return
        }

        // Opens the modify-system-settings screen scoped to this package, and falls back to app
        // details on failure.
        if (requestCode == 2002) {
            try {
                val settingsIntent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                settingsIntent.data = Uri.fromParts("package", activity.packageName, null)
                fragment?.startActivityForResult(settingsIntent, requestCode)
            } catch (e: Exception) {
                openAppSettings(fragment, requestCode)
            }
            return
        }

        // Opens the draw-over-other-apps screen scoped to this package, with the same fallback.
        if (requestCode == 2003) {
            try {
                val overlayIntent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
                overlayIntent.data = Uri.fromParts("package", activity.packageName, null)
                fragment?.startActivityForResult(overlayIntent, requestCode)
            } catch (e: Exception) {
                openAppSettings(fragment, requestCode)
            }
            return
        }

        // Requests the role through the intent from RoleManagerHelper; below API 29 nothing is
        // launched and the method just returns.
        if (requestCode == 2005) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                try {
                    val roleManager =
                        activity.getSystemService(Context.ROLE_SERVICE) as RoleManager
                    val intent = RoleManagerHelper.createRequestRoleIntent(roleManager)
                    fragment?.startActivityForResult(intent, requestCode)
                } catch (e: Exception) {
                    openAppSettings(fragment, requestCode)
                }
            }
            return
        }

        // Each runtime group follows one pattern: if the code is flagged and still missing, open
        // app settings, otherwise request the whole list through the fragment. Both rationale
        // branches make the same request, and a null fragment makes none.
        if (requestCode == 2000) {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            if (shouldShowSettingsDialog(activity, requestCode)) {
                openAppSettings(fragment, requestCode)
            } else {
                // The rationale check looks only at the first entry of the list.
                if (fragment != null && fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                    fragment.requestPermissions(permissions.toTypedArray(), requestCode)
                } else {
                    if (permissions.isNotEmpty() && fragment != null) {
                        fragment.requestPermissions(permissions.toTypedArray(), requestCode)
                    }
                }
            }
            return
        }

        if (requestCode == 2001) {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.WRITE_CONTACTS)
            permissions.add(Manifest.permission.READ_CONTACTS)
            if (shouldShowSettingsDialog(activity, requestCode)) {
                openAppSettings(fragment, requestCode)
            } else {
                if (fragment != null && fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                    fragment.requestPermissions(permissions.toTypedArray(), requestCode)
                } else {
                    if (permissions.isNotEmpty() && fragment != null) {
                        fragment.requestPermissions(permissions.toTypedArray(), requestCode)
                    }
                }
            }
            return
        }

        // Three phone permissions are requested together, while hasPhonePermission and
        // shouldShowSettingsDialog look only at READ_PHONE_STATE.
        if (requestCode == 2004) {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.READ_PHONE_STATE)
            permissions.add(Manifest.permission.ANSWER_PHONE_CALLS)
            permissions.add(Manifest.permission.CALL_PHONE)
            if (shouldShowSettingsDialog(activity, requestCode)) {
                openAppSettings(fragment, requestCode)
            } else {
                if (fragment != null && fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                    fragment.requestPermissions(permissions.toTypedArray(), requestCode)
                } else {
                    if (permissions.isNotEmpty() && fragment != null) {
                        fragment.requestPermissions(permissions.toTypedArray(), requestCode)
                    }
                }
            }
            return
        }

        if (requestCode == 2007) {
            val permissions = ArrayList<String>()
            permissions.add(Manifest.permission.RECORD_AUDIO)
            if (shouldShowSettingsDialog(activity, requestCode)) {
                openAppSettings(fragment, requestCode)
            } else {
                if (fragment != null && fragment.shouldShowRequestPermissionRationale(permissions[0])) {
                    fragment.requestPermissions(permissions.toTypedArray(), requestCode)
                } else {
                    if (permissions.isNotEmpty() && fragment != null) {
                        fragment.requestPermissions(permissions.toTypedArray(), requestCode)
                    }
                }
            }
            return
        }

        // API 33+ asks for READ_MEDIA_AUDIO and earlier versions ask for the storage pair;
        // shouldShowSettingsDialog makes the same version split for code 2008.
        if (requestCode == 2008) {
            val permissions = ArrayList<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_AUDIO)
            } else {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            if (shouldShowSettingsDialog(activity, requestCode)) openAppSettings(
                fragment,
                requestCode
            )
            else {
                if (fragment != null && fragment.shouldShowRequestPermissionRationale(permissions[0])) fragment.requestPermissions(
                    permissions.toTypedArray(),
                    requestCode
                )
                else if (permissions.isNotEmpty() && fragment != null) fragment.requestPermissions(
                    permissions.toTypedArray(),
                    requestCode
                )
            }
            return
        }
    }

    /**
     * Both analytics events are logged on every call, even below API 33, before the version check
     * returns.
     */
    fun requestNotificationPermissionNow(activity: FragmentActivity) {
        appEventsHelper.logEvent(listOf(AnalyticsProvider.Firebase), false, "test_activation_notif_predialog")
        appEventsHelper.logEvent(
            listOf(AnalyticsProvider.Firebase),
            false,
            "notif_permission",
            KeyValuePair("steps", "system_permission")
        )
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        val permissions = ArrayList<String>()
        permissions.add(Manifest.permission.POST_NOTIFICATIONS)
        // Requested through the activity with code 2006, so the result reaches the activity's
        // onRequestPermissionsResult rather than a fragment's.
        activity.requestPermissions(permissions.toTypedArray(), 2006)
    }

    /**
     * True only when the code is flagged and its permission is still missing.
     */
    fun shouldShowSettingsDialog(activity: Activity, requestCode: Int): Boolean {
        val sp = sharedPrefsManager
        val marked =
            sp.prefs.getBoolean("permission_settings_dialog_required_prefsKey" + requestCode, false)
        if (!marked) return false
        // Unlisted codes count as granted, so a flagged 2002 or 2005 still yields false. For 2000
        // on API 29+ hasStoragePermission returns true, so that code also yields false.
        val granted = when (requestCode) {
            2000 -> hasStoragePermission(activity)
            2001 -> hasContactsPermission(activity)
            2004 -> hasPhonePermission(activity)
            2007 -> ResourceUtils.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
            2008 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) ResourceUtils.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
                else ResourceUtils.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            }

            else -> true
        }
        return !granted
    }

    companion object {
        fun hasStoragePermission(activity: Activity): Boolean {
            // From API 29 on, storage is reported as held without any permission lookup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return true
            return ResourceUtils.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        }

        fun hasPhonePermission(activity: Activity): Boolean {
            return ResourceUtils.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        }

        fun hasContactsPermission(activity: Activity): Boolean {
            // Only WRITE_CONTACTS is checked, though code 2001 requests both contact permissions.
            return ResourceUtils.checkSelfPermission(activity, Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
        }

        fun canWriteSettings(activity: Activity): Boolean {
            return Settings.System.canWrite(activity)
        }

        // Queries an app op by its numeric code through reflection
        fun checkOp(context: Activity, op: Int): CategoryUnitResult {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            return try {
                // checkOpNoThrow is looked up by reflection with an (int, int, String) signature
                // and called with this process's uid and the package name. On success the second
                // argument is mode == MODE_ALLOWED; on any exception the result is built as
                // (false, true).
                val method = manager.javaClass.getMethod(
                    "checkOpNoThrow",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    java.lang.String::class.java
                )
                val mode =
                    method.invoke(manager, op, android.os.Process.myUid(), context.packageName) as Int
                CategoryUnitResult(true, mode == AppOpsManager.MODE_ALLOWED)
            } catch (e: Exception) {
                CategoryUnitResult(false, true)
            }
        }

        /**
         * Same role check as isDefaultRoleHeld, but on the given context: true below API 29 and
         * when the lookup throws.
         */
        fun isRoleHeld(context: Context): Boolean {
            return try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val roleManager =
                        context.getSystemService(Context.ROLE_SERVICE) as RoleManager
                    RoleManagerHelper.isRoleHeld(roleManager)
                } else true
            } catch (e: Exception) {
                e.printStackTrace()
                true
            }
        }

        /**
         * Checks run in order and the first failure returns false, so later checks, including the
         * reflective app-op lookups, are skipped.
         */
        fun hasAllPermissions(activity: FragmentActivity): Boolean {
            if (!hasPhonePermission(activity)) return false
            if (!hasContactsPermission(activity)) return false
            if (!isRoleHeld(activity)) return false
            if (!Settings.canDrawOverlays(activity)) return false
            // 10020 and 10021 are the MIUI app ops handled by the MIUI permission editor in requestPermission
            if (!checkOp(activity, 10020).allowed) return false
            if (!checkOp(activity, 10021).allowed) return false
            return true
        }

        /**
         * Runs the same six checks in the same order as hasAllPermissions.
         */
        fun hasAllRequiredPermissions(activity: FragmentActivity): Boolean {
            if (!hasPhonePermission(activity)) return false
            if (!hasContactsPermission(activity)) return false
            if (!isRoleHeld(activity)) return false
            if (!Settings.canDrawOverlays(activity)) return false
            // 10020 and 10021 are the MIUI app ops handled by the MIUI permission editor in requestPermission
            if (!checkOp(activity, 10020).allowed) return false
            if (!checkOp(activity, 10021).allowed) return false
            return true
        }
    }
}
