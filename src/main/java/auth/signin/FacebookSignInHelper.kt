/*
 * Runs a Facebook login through the SDK's LoginManager and reports the outcome through callbacks
 * supplied for each attempt. logIn stores the finish and profile callbacks, signals the start,
 * launches the permission request from the session's main activity, and registers a result handler
 * on the session's callback manager. On success, completion is reported at once and the user's
 * name is then fetched with an asynchronous Graph request. Cancel and error both report failure.
 */
package auth.signin

import android.net.Uri
import android.os.Bundle
import android.util.Log
import app.facebook.FacebookSession
import com.facebook.AccessToken
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult

class FacebookSignInHelper(facebookManager: FacebookSession) {
    val facebookManager = facebookManager

    var accountLinked: Boolean = false

    /**
     * Both lateinit callbacks are assigned only in logIn, so invoking any handler before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var _authSequenceFinishedCallBack: (Boolean, Boolean?, String?) -> Unit
    lateinit var updateUserProfileCallback: (String?, Uri?, String?) -> Unit

    // Handle successful login
    fun onFacebookLoginSuccess(accessToken: AccessToken) {
        Log.d("FacebookSDK", "facebookLoginSuccess invoked")
        // Completion is reported before the profile request runs, so the name update can arrive
        // after the finish callback.
        _authSequenceFinishedCallBack.invoke(true, accountLinked, null)

        val request = GraphRequest.newMeRequest(
            accessToken
        ) { jsonObject, _ ->
            updateUserProfileCallback.invoke(jsonObject?.optString("name"), null, null)
        }
        val parameters = Bundle()
        parameters.putString("fields", "id,name,email") // Request fields you need
        request.parameters = parameters
        request.executeAsync()
    }

    fun logIn(
        signInStarted: () -> Unit,
        signInFinished: (Boolean, Boolean?, String?) -> Unit,
        updateUserProfile: (String?, Uri?, String?) -> Unit
    ) {
        accountLinked = false
        _authSequenceFinishedCallBack = signInFinished
        updateUserProfileCallback = updateUserProfile

        signInStarted.invoke()

        LoginManager.getInstance().logInWithReadPermissions(
            facebookManager.mainActivityHolder.mainActivity,
            listOf("email", "public_profile")
        )
        LoginManager.getInstance().registerCallback(
            facebookManager.callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    onFacebookLoginSuccess(result.accessToken)
                }

                override fun onCancel() {
                    _authSequenceFinishedCallBack.invoke(false, accountLinked, null)
                }

                override fun onError(error: FacebookException) {
                    Log.e("FacebookSDK", "Facebook login error", error)
                    _authSequenceFinishedCallBack.invoke(false, accountLinked, error.message)
                }
            }
        )
    }
}
