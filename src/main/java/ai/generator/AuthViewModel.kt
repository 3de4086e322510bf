/*
 * Exposes the shared SessionManager's sign-in state, email and display name unchanged, so this
 * screen sees the same values the other AI view models observe.
 */
package ai.generator

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.auth.SessionManager
import com.landetor.core.firebase.authentication.SIGN_IN_STATE
import kotlinx.coroutines.flow.StateFlow

/** The account details: who is signed in, and signing out. */
class AuthViewModel(application: Application) : AndroidViewModel(application) {

    val firebaseAuthHelper: SessionManager = AiModuleServices.get(application).sessionManager

    val signInState: StateFlow<SIGN_IN_STATE> = firebaseAuthHelper.signInStateFlow
    val email: StateFlow<String> = firebaseAuthHelper.emailFlow
    val displayName: StateFlow<String> = firebaseAuthHelper.displayNameFlow
}
