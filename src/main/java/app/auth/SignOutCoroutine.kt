package app.auth

import com.landetor.core.firebase.authentication.FirebaseAuthHelper.SIGN_IN_STATE
import com.facebook.login.LoginManager

internal suspend fun SessionManager.signOut(clearAccountData: Boolean) {
    val callback: () -> Unit
    // Backup data is wiped only when the stored backup id matched the signed-out user's uid.
    if (clearAccountData) {
        gPlayAccountDataBackupManager.localBackupPrefs.edit().clear().apply()
        gPlayAccountDataBackupManager.firebaseBackupPrefs.edit().clear().apply()
        gPlayAccountDataBackupManager.restorablePrefs.edit().clear().apply()
        gPlayAccountDataBackupManager.backupManager.dataChanged()
        gPlayAccountDataBackupManager.deleteBackupIfExists()
    }
    auth.o()
    val internalManager = auth.v
    if (internalManager != null) {
        val refreshScheduler = internalManager.b
        refreshScheduler.d.removeCallbacks(refreshScheduler.e)
    }
    firebaseUser = null
    signInStateFlow.j(SIGN_IN_STATE.SignedOut)
    val empty = ""
    emailFlow.k(null, empty)
    displayNameFlow.k(null, empty)
    phoneFlow.k(null, empty)
    mediatorRepository.fireStore.observeUserState()
    mediatorRepository.fireStore.observeSongs()
    googleAuthHelper.googleSignInClient?.signOut()
    googleAuthHelper.googleSignInClient?.e()
    LoginManager.getInstance().logOut()
    // With the state now SignedOut, ensureSignedOut launches AnonymousSignInCoroutine unless a
    // sequence is already running.
    callback = sessionCallback(this, 6)
    ensureSignedOut(callback)
}
