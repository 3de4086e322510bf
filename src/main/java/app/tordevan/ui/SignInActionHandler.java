/*
 * Acts as a two-argument Compose callback that calls ActionHandlers.SignInSection again. It passes
 * the view models, the sign-in state and the five callbacks captured at construction, plus the
 * Composer it receives. flags has its lowest bit set and goes through Y.d_2.W before being handed
 * over. The second argument is cast to Number and otherwise ignored, and Unit is returned.
 */
package app.tordevan.ui;

import ai.generator.AuthViewModel;
import ai.generator.AiHomeViewModel;

import androidx.compose.runtime.Composer;

import app.imageload.ActionHandlers;

import com.landetor.core.firebase.authentication.FirebaseAuthHelper$SIGN_IN_STATE;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInActionHandler implements Function2 {
    public final AuthViewModel authViewModel;
    public final Function0 onStart;
    /**
     * Fixed at construction, so each invoke forwards the same value, whatever state the sign-in
     * has reached since.
     */
    public final FirebaseAuthHelper$SIGN_IN_STATE signInState;
    public final Function0 onSignedIn;
    public final Function0 onSignedOut;
    public final Function0 onError;
    public final Function0 onDone;
    public final AiHomeViewModel uiState;
    public final int flags;

    public SignInActionHandler(AuthViewModel authViewModel, Function0 onStart, FirebaseAuthHelper$SIGN_IN_STATE signInState, Function0 onSignedIn, Function0 onSignedOut, Function0 onError, Function0 onDone, AiHomeViewModel uiState, int flags) {
        this.authViewModel = authViewModel;
        this.onStart = onStart;
        this.signInState = signInState;
        this.onSignedIn = onSignedIn;
        this.onSignedOut = onSignedOut;
        this.onError = onError;
        this.onDone = onDone;
        this.uiState = uiState;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Example: flags of 0 becomes 1 before Y.d_2.W, while odd values are unchanged by the OR.
        // The result is recomputed on every call and never stored back.
        int changedFlags = Y.d_2.W(this.flags | 1);
        Function0 onDone = this.onDone;
        AiHomeViewModel uiState = this.uiState;
        ActionHandlers.SignInSection(this.authViewModel, this.onStart, this.signInState, this.onSignedIn, this.onSignedOut, this.onError, onDone, uiState, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
