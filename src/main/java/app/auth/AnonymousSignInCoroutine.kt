package app.auth

import app.callbacks.SwitchLambda
import app.cloud.AsyncTaskHandler
import app.functions2.SwitchFunction1
import app.tasks.FirebaseSignInListener
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Waits up to five seconds for the backup manager, then signs in, reusing a stored backup id when one exists.
 */
class AnonymousSignInCoroutine(
    val sessionManager: SessionManager,
    val onComplete: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A timeout yields null, which is ignored, so sign-in goes ahead even if the backup
        // manager never becomes ready.
        withTimeoutOrNull(5000L, BackupAwaitCoroutine(sessionManager))
        val repository = sessionManager.mediatorRepository
        val storedBackupId = sessionManager.gPlayBackupManager.getStoredBackupId()
        val callback = SwitchLambda(6, onComplete, sessionManager)
        val auth = AuthStateTask(sessionManager, 7)
        // Registered before sign-in starts, so it is in place when a sign-in listener completes.
        repository.saveAnonymousUser = auth
        // Both branches start the same e() task; only the listener differs, and just the second
        // receives the stored id and the auth instance.
        if (storedBackupId == null) {
            val switchFunction1 = SwitchFunction1(callback, 11)
            FirebaseAuth.getInstance().e()
                .addOnCompleteListener(FirebaseSignInListener(15, repository, switchFunction1))
        } else {
            val instance = FirebaseAuth.getInstance()
            instance.e().addOnCompleteListener(AsyncTaskHandler(repository, storedBackupId, instance, callback))
        }
    }
}
