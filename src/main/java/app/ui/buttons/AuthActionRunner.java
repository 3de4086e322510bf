/*
 * Captures sign-in inputs and state holders so that a later click can submit them. Invoking it
 * passes every captured value to ComposeScreensKt.submitSignIn and returns Unit.
 */
package app.ui.buttons;

import app.auth.SessionManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AuthActionRunner implements Function0 {
    public final L0.U0_2 authState;
    public final Y.Y_2 loadingState;
    public final Y.Y_2 errorState;
    public final String email;
    public final String password;
    public final Function1 onResult;
    public final SessionManager scope;
    public AuthActionRunner(L0.U0_2 authState, SessionManager scope, String email, String password, Function1 onResult, Y.Y_2 loadingState, Y.Y_2 errorState) {
        this.authState = authState;
        this.scope = scope;
        this.email = email;
        this.password = password;
        this.onResult = onResult;
        this.loadingState = loadingState;
        this.errorState = errorState;
    }
    @Override public Object invoke() {
        // The email and password are the strings captured at construction. The state holders are
        // passed as objects, so anything submitSignIn writes to them is seen by every other holder
        // of the same objects.
        ComposeScreensKt.submitSignIn(this.authState, scope, this.email, this.password, this.onResult, this.loadingState, this.errorState);
        return Unit.INSTANCE;
    }
}
