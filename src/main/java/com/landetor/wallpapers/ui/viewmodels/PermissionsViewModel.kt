/*
 * Forwards storage permission requests to PermissionsManager, which must be set through
 * initDependencies first.
 */
package com.landetor.wallpapers.ui.viewmodels

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.landetor.core.permissions.PermissionsManager

class PermissionsViewModel : ViewModel() {
    lateinit var permissionsManager: PermissionsManager

    fun initDependencies(pM: PermissionsManager) {
        permissionsManager = pM
    }

    fun allowStoragePermissionClicked(activity: Activity, fragment: Fragment?) {
        // Always uses request code 2000, which the result handler must match. fragment may be
        // null.
        requestPermission(activity, 2000, fragment)
    }

    private fun requestPermission(
        activity: Activity,
        permissionRequestCode: Int,
        fragment: Fragment? = null
    ) {
        permissionsManager.requestPermission(activity, permissionRequestCode, fragment)
    }

}
