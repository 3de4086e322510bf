/*
 * Android backup agent that registers one helper so a single SharedPreferences file takes part in
 * backup and restore.
 */
package com.landetor.core.utils.autobackup

import android.app.backup.BackupAgentHelper
import android.app.backup.SharedPreferencesBackupHelper

class GDriveAutoBackupAgentHelper : BackupAgentHelper() {
    override fun onCreate() {
        super.onCreate()
        addHelper(
            "agent_helper_key",
            SharedPreferencesBackupHelper(this, "restorable_prefs_filename")
        )
    }
}
