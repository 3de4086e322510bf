/*
 * Routes the result of a finished authentication task to the callback held by an
 * AuthSequenceState, and picks the handling by an integer mode: 0 for sign-in, 1 for account
 * upgrade, and any other value for sign-up. Each branch invokes the callback exactly once, passing
 * a success flag, the state's current isAuthenticated value, and either an error message or null.
 */
package auth.signin

import android.util.Log
import app.auth.AuthSequenceState
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

class AuthTaskCompleteListener(
    val authState: AuthSequenceState,
    val mode: Int
) : OnCompleteListener<AuthResult?> {

    override fun onComplete(task: Task<AuthResult?>) {
        when (mode) {
            0 -> {
                // Sign-in mode
                if (task.isSuccessful) {
                    // A successful sign-in leaves isAuthenticated untouched, so the callback
                    // receives whatever value the state already held.
                    authState._authSequenceFinishedCallBack.invoke(
                        true,
                        authState.isAuthenticated,
                        null
                    )
                } else {
                    authState._authSequenceFinishedCallBack.invoke(
                        false,
                        authState.isAuthenticated,
                        task.exception?.message ?: "Sign-in failed"
                    )
                }
            }
            1 -> {
                // Upgrade mode
                if (task.isSuccessful) {
                    // This is set before the callback runs, so the listener sees the upgraded
                    // account as authenticated within the same call.
                    authState.isAuthenticated = true
                    Log.d("FirebaseAuthUser", "Link with credentials using email successful")
                    authState._authSequenceFinishedCallBack.invoke(
                        true,
                        authState.isAuthenticated,
                        null
                    )
                } else {
                    authState._authSequenceFinishedCallBack.invoke(
                        false,
                        authState.isAuthenticated,
                        task.exception?.message ?: "Failed to upgrade account"
                    )
                }
            }
            else -> {
                // Sign-up mode
                if (task.isSuccessful) {
                    Log.d("FirebaseAuthUser", "Sign-up successful using email")
                    authState._authSequenceFinishedCallBack.invoke(
                        true,
                        authState.isAuthenticated,
                        null
                    )
                } else {
                    authState._authSequenceFinishedCallBack.invoke(
                        false,
                        authState.isAuthenticated,
                        task.exception?.message ?: "Sign-up failed"
                    )
                }
            }
        }
    }
}
