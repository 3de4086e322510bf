package app.auth

import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the backup manager is ready; the sign-in coroutine caps this wait at five
 * seconds.
 */
class BackupAwaitCoroutine(val sessionManager: SessionManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed fetch leaves no backup id; the anonymous sign-in goes ahead without one.
        try {
            sessionManager.gPlayAccountDataBackupManager.signInAndFetchBackupId()
        } catch (e: Exception) {
        }
    }
}
