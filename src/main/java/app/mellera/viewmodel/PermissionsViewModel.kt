/*
 * Takes a snapshot of permission status into observable holders. requestPermissions queries
 * PermissionHelper for write-settings, storage and contacts access, and asks whether the settings
 * dialog should show for the storage and contacts request codes. It requests nothing itself. The
 * two dontShow holders are lateinit and must be set before requestPermissions is called.
 */
package app.mellera.viewmodel

import androidx.fragment.app.N_2
import androidx.lifecycle.U_2
import androidx.lifecycle.w0_2
import app.permission.PermissionHelper

/**
 * These request codes keep the storage and contacts dialog checks apart; only the contacts code is
 * visible outside this file.
 */
private const val EXTERNAL_STORAGE_REQUEST = 2000
const val CONTACTS_REQUEST = 2001

class PermissionsViewModel : w0_2() {
    lateinit var permissionsManager: PermissionHelper
    lateinit var externalStorageDontShowPermission: U_2<Boolean>
    lateinit var contactsDontShowPermission: U_2<Boolean>
    val micPermissionState = U_2(false)
    val storagePermissionState = U_2(false)
    val contactsPermissionState = U_2(false)
    var requestCode = -1

    fun requestPermissions(activity: N_2) {
        // micPermissionState receives the canWriteSettings result, not a microphone check.
        micPermissionState.j(permissionsManager.canWriteSettings(activity))
        storagePermissionState.j(permissionsManager.hasStoragePermission(activity))
        externalStorageDontShowPermission.j(permissionsManager.shouldShowSettingsDialog(activity, EXTERNAL_STORAGE_REQUEST))

        contactsPermissionState.j(permissionsManager.hasContactsPermission(activity))
        contactsDontShowPermission.j(permissionsManager.shouldShowSettingsDialog(activity, CONTACTS_REQUEST))
    }
}
