/*
 * Ends the session: it optionally wipes the local backup data, signs out of Firebase, Google and
 * Facebook, resets every session flow, and then calls ensureSignedOut.
 */
package app.auth

import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import com.facebook.login.LoginManager

internal suspend fun SessionManager.signOut(clearAccountData: Boolean) {
    val callback: () -> Unit
    if (clearAccountData) {
        gPlayAccountDataBackupManager.localBackupPrefs.edit().clear().apply()
        gPlayAccountDataBackupManager.firebaseBackupPrefs.edit().clear().apply()
        gPlayAccountDataBackupManager.restorablePrefs.edit().clear().apply()
        gPlayAccountDataBackupManager.backupManager.dataChanged()
        gPlayAccountDataBackupManager.deleteBackupIfExists()
    }
    auth.signOut()
    firebaseUser = null
    signInStateFlow.value = SIGN_IN_STATE.SignedOut
    val empty = ""
    emailFlow.value = empty
    displayNameFlow.value = empty
    phoneFlow.value = empty
    signingOutFlow.value = false
    googleAuthHelper.googleSignInClient?.signOut()
    googleAuthHelper.googleSignInClient?.revokeAccess()
    LoginManager.getInstance().logOut()
    callback = AuthStateTask(this, 6)
    // The state is now SignedOut, so unless a sequence is already running this launches a new
    // sign-in sequence.
    ensureSignedOut(callback)
}
