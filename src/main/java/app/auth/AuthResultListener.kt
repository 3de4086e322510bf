package app.auth

import android.util.Log
import app.media.bridge.AdsCallback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task

/**
 * Success stores the current user; any failure signs out.
 */
class AuthResultListener(val sessionManager: SessionManager) : OnFailureListener, OnCompleteListener<Any> {

    override fun onComplete(task: Task<Any>) {
        // An unsuccessful task is ignored in this method.
        if (task.isSuccessful) {
            val firebaseUser = sessionManager.auth.f
            sessionManager.firebaseUser = firebaseUser
            if (firebaseUser != null) {
                Log.d("FirebaseAuthUser", "saveUserUID 6")
                sessionManager.saveUserUid(firebaseUser.uid)
            }
        }
    }

    override fun onFailure(exception: Exception) {
        // Every exception leads to ensureSignedOut with a selector-6 AdsCallback.
        sessionManager.ensureSignedOut(AdsCallback(6))
    }
}
