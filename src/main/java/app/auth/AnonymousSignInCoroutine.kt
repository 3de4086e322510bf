package app.auth

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits up to five seconds for the backup manager, then signs in anonymously. A stored backup id
 * is the account this device used before.
 */
class AnonymousSignInCoroutine(
    val sessionManager: SessionManager,
    val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A timeout yields null, which is ignored, so sign-in goes ahead even if the backup
        // manager never becomes ready.
        withTimeoutOrNull(5000L, BackupAwaitCoroutine(sessionManager))
        val storedBackupId = sessionManager.gPlayAccountDataBackupManager.getStoredBackupId()
        Log.d("FirebaseAuthUser", "anonymous sign-in, stored backup id: $storedBackupId")
        // A successful sign-in stores the user and saves its uid; either way the sequence ends
        // and onComplete runs.
        FirebaseAuth.getInstance().signInAnonymously()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    AuthStateTask(sessionManager, 7).invoke()
                }
                sessionManager.sequenceRunning = false
                onComplete()
            }
    }
}
