/*
 * Runs one of three session actions, picked by a selector fixed at construction: raising the
 * loading flag, launching a delayed reset of the busy flag on the session's scope, or refreshing
 * and saving the signed-in user.
 */
package app.auth

import android.util.Log
import kotlinx.coroutines.launch

/**
 * Callback whose action on [sessionManager] is chosen by [switching_field].
 */
class AuthStateTask(val sessionManager: SessionManager, val switching_field: Int) : () -> Unit {

    override fun invoke() {
        // Selectors 0 to 5 all do the same thing and 6 is the delayed reset. Any other value, such
        // as the 7 passed after anonymous sign-in, refreshes the user; a null user is stored as
        // null and no uid is saved.
        when (switching_field) {
            0 -> sessionManager.loadingFlow.value = true
            1 -> sessionManager.loadingFlow.value = true
            2 -> sessionManager.loadingFlow.value = true
            3 -> sessionManager.loadingFlow.value = true
            4 -> sessionManager.loadingFlow.value = true
            5 -> sessionManager.loadingFlow.value = true
            6 -> sessionManager.coroutineScope.launch(block = LoadingResetCoroutine(sessionManager))
            else -> {
                val firebaseUser = sessionManager.auth.currentUser
                sessionManager.firebaseUser = firebaseUser
                if (firebaseUser != null) {
                    Log.d("FacebookSDK", "----------> saveAnonymousUser triggered")
                    sessionManager.saveUserUid(firebaseUser.uid)
                }
            }
        }
    }
}
