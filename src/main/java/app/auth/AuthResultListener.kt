/*
 * Handles a Firebase task that returns no value. A success copies the current user into the
 * session and saves its uid; a failure reported through the failure listener starts a sign-out.
 */
package app.auth

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

class AuthResultListener(val sessionManager: SessionManager) : OnFailureListener, OnCompleteListener<Void> {

    override fun onComplete(task: Task<Void>) {
        // A failed task changes nothing here. A null current user still overwrites
        // sessionManager.firebaseUser but saves no uid.
        if (task.isSuccessful) {
            val firebaseUser = sessionManager.auth.currentUser
            sessionManager.firebaseUser = firebaseUser
            if (firebaseUser != null) {
                Log.d("FirebaseAuthUser", "saveUserUID 6")
                sessionManager.saveUserUid(firebaseUser.uid)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // Every exception leads to ensureSignedOut, with nothing to run when it ends.
        sessionManager.ensureSignedOut { }
    }
}
