package backup.identity

import android.app.backup.BackupManager
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

class BackupIdManager(applicationContext: Context) {

    private val context: Context = applicationContext
    internal val backupManager: BackupManager = BackupManager(applicationContext)
    internal val restorablePrefs: SharedPreferences = applicationContext.getSharedPreferences("restorable_prefs_filename", Context.MODE_PRIVATE)
    internal val localBackupPrefs: SharedPreferences = applicationContext.getSharedPreferences("local_backup_prefs_filename", Context.MODE_PRIVATE)
    internal val firebaseBackupPrefs: SharedPreferences = applicationContext.getSharedPreferences("firebase_backup_prefs_filename", Context.MODE_PRIVATE)
    private val prefsKey = "anonymous_id_prefs_key"

    /**
     * A stored id skips all network work. A lookup that found no id leaves nothing stored, so the
     * next call signs in again.
     */
    suspend fun signInAndFetchBackupId() {
        // Case 1: Already have backup id locally, do nothing
        if (firebaseBackupPrefs.getString(prefsKey, null) != null) return

        // Anonymous firebase signin to fetch backup id from cloud, need to wait to get backup id back to record in local shared prefs
        val firebaseAuth = FirebaseAuth.getInstance()
        // Sign-in sits outside the try, so its failure reaches the caller. Lookup and delete
        // failures are caught below.
        firebaseAuth.signInAnonymously().await()
        try{
            val deviceSnapshot = FirebaseFirestore.getInstance().collection("device_backups").document(getAndroidId()).get().await()
            // Writing null through putString removes the key rather than storing a value.
            val backupId = if (deviceSnapshot.exists()) deviceSnapshot.getString("backup_id") else null
            // Store the backup id found on firebase locally, or null when there is none
            firebaseBackupPrefs.edit().putString(prefsKey, backupId).apply()

            // Delete the temporary anonymous user again
            firebaseAuth.currentUser?.delete()?.await()
        }
        catch (e: Exception) {}
    }

    /**
     * Sources are checked in order: local, then the Firestore copy, then restorable. A hit in a
     * later source is copied into local so later calls stop at the first.
     */
    fun getStoredBackupId(): String? {
        return localBackupPrefs.getString(prefsKey, null)
            ?: firebaseBackupPrefs.getString(prefsKey, null)?.apply {
                localBackupPrefs.edit().putString(prefsKey, this).apply()
            }
            ?: restorablePrefs.getString(prefsKey, null)?.apply {
                localBackupPrefs.edit().putString(prefsKey, this).apply()
            }
    }


    /**
     * The ANDROID_ID is the Firestore document key used by every read, write and delete here.
     */
    fun getAndroidId(): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }

    /**
     * A missing document is not an error; any failure is caught and leaves the document as it was.
     */
    suspend fun deleteBackupIfExists() {
        val db = FirebaseFirestore.getInstance()
        val docRef = db.collection("device_backups").document(getAndroidId())
        try {
            val document = docRef.get().await()
            if (document.exists()) {
                docRef.delete().await()
            }

        } catch (e: Exception) {
        }
    }

    fun writeBackupId(anonymousId: String) {
        // store in backup prefs and ask for backup and write to firebase console
        localBackupPrefs.edit().putString(prefsKey, anonymousId).apply()
        restorablePrefs.edit().putString(prefsKey, anonymousId).apply()
        // Requests a backup pass now that restorablePrefs holds the id.
        backupManager.dataChanged()

        Log.i("FacebookSDK", "backupIdToFirestore triggered for getUniqueDeviceID ${getAndroidId()} and backupId $anonymousId")
        // The remote write is skipped when the last confirmed Firestore value already equals this
        // id.
        if (firebaseBackupPrefs.getString(prefsKey, null) == anonymousId) {
            Log.e("FacebookSDK", "backupIdToFirestore  invoked but backupId is same as last stored on firebase")
            return
        }
        Log.e("FacebookSDK", "------> backupIdToFirestore  invoking write on firebase console")
        // Store the backup ID as plain text on Firestore
        val db = FirebaseFirestore.getInstance()
        val data = hashMapOf(
            "backup_id" to anonymousId,
            "android_id" to getAndroidId()
        )
        // Merge keeps the document's other fields. firebaseBackupPrefs is updated only on success,
        // so after a failed write the next call with the same id tries again.
        db.collection("device_backups")
            .document(getAndroidId()) // Use Android ID as unique identifier
            .set(data, com.google.firebase.firestore.SetOptions.merge())
            .addOnSuccessListener {
                firebaseBackupPrefs.edit().putString(prefsKey, anonymousId).apply()
            }
            .addOnFailureListener {
            }
    }
}
