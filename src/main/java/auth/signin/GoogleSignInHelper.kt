/*
 * Starts Google sign-in by launching the client's sign-in intent from the stored activity, then
 * turns the result into profile and completion callbacks. Callers set googleSignInClient and
 * activity first, then call signIn, then pass the result task to onSignInResult.
 */
package auth.signin

import android.net.Uri
import com.landetor.classes.MainActivity
import com.landetor.classes.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

class GoogleSignInHelper() {

    var googleSignInClient: GoogleSignInClient? = null
    var activity: MainActivity? = null

    lateinit var _authSequenceFinishedCallBack: (Boolean, Boolean?, String?) -> Unit
    lateinit var _updateUserProfile: (String?, Uri?, String?) -> Unit

    var accountLinked: Boolean = false

    fun signIn(
        signInStarted: () -> Unit,
        signInFinished: (Boolean, Boolean?, String?) -> Unit,
        updateUserProfile: (String?, Uri?, String?) -> Unit
    ) {

        accountLinked = false

        // With no client there is no intent, so signInStarted does not run and no activity is
        // launched, yet the callbacks below are still stored.
        val signInIntent = googleSignInClient?.signInIntent
        signInIntent?.let {
            signInStarted.invoke()
            activity?.startActivityForResult(it, 900)
        }

        _authSequenceFinishedCallBack = signInFinished
        _updateUserProfile = updateUserProfile
    }

    fun onSignInResult(task: Task<*>?) {
        activity?.let { mainActivity ->
            val authResult = task!!.result as AuthResult
            val googleSignInAccount = GoogleSignIn.getLastSignedInAccount(mainActivity)
            // Profile data comes from the last signed-in account; if there is none, the profile
            // callback is skipped but success is still reported.
            googleSignInAccount?.let {
                val userName = it.displayName
                val userPhotoURL = it.photoUrl
                _updateUserProfile.invoke(userName, userPhotoURL, null)
            }
            _authSequenceFinishedCallBack.invoke(true, accountLinked, null)
        } ?: run {
            _authSequenceFinishedCallBack.invoke(false, accountLinked, activity?.getString(R.string.common_error_message_off))
        }
    }
}
