/*
 * Serves as a keyboard action callback. When the action fires, it ignores the KeyboardActionScope
 * and passes all captured values to FieldActions.submitCredentials in constructor order. The email
 * and password strings are fixed at construction, so newer input needs a new handler.
 */
package app.ui.buttons

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import app.auth.SessionManager
import app.render.TextFieldState

class KeyboardActionHandler(
    private val state: TextFieldState,
    private val sessionManager: SessionManager,
    private val email: String,
    private val password: String,
    private val callback: (Any?) -> Unit,
    private val errorState: MutableState<String?>,
    private val visibleState: MutableState<Boolean>
) : Function1<KeyboardActionScope, Unit> {

    override fun invoke(KeyboardActionScope: KeyboardActionScope) {
        FieldActions.submitCredentials(
            state,
            sessionManager,
            email,
            password,
            callback,
            errorState,
            visibleState,
            )
    }
}
