/*
 * Renders one of two sign-in screens from captured arguments when called with a composer and an
 * Integer. The constructor picks the mode: the one taking a title, subtitle and SIGN_IN_STATE sets
 * 0 and renders through ActionHandlers.signInAction. The one taking a SessionManager and a List
 * sets 1 and renders ComposeScreensKt.SignInScreen. The shared fields authState, signInState and
 * style hold different types per mode and are cast back in invoke.
 */
package app.ui.buttons;

import ai.generator.AiHomeViewModel;
import app.auth.SessionManager;
import com.landetor.core.firebase.authentication.FirebaseAuthHelper;
import app.imageload.ActionHandlers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AuthScreenContent implements Function2 {
    /**
     * Is 0 or 1 as set by the constructor; invoke sends any value other than 0 to the SignInScreen
     * branch.
     */
    public final int mode;
    /**
     * In mode 0, authState is the subtitle, signInState a SIGN_IN_STATE and style a
     * AiHomeViewModel. In mode 1, authState is a SessionManager, signInState a Function1 and style
     * a List.
     */
    public final Object authState;
    public final Function0 onSignIn;
    public final Function0 onSignUp;
    public final Function0 onForgot;
    public final Function0 onBack;
    public final Function0 onGoogle;
    /**
     * Holds the title in mode 0 and the message in mode 1.
     */
    public final String message;
    public final int changedFlags;
    public final Object signInState;
    public final Object style;
    public AuthScreenContent(SessionManager navigationState, Function0 onSignIn, Function0 onSignUp, Function0 onForgot, Function0 onBack, Function0 onGoogle, String message, Function1 signInState, List options, int changedFlags) {
        this.mode = 1;
        this.authState = navigationState;
        this.onSignIn = onSignIn;
        this.onSignUp = onSignUp;
        this.onForgot = onForgot;
        this.onBack = onBack;
        this.onGoogle = onGoogle;
        this.message = message;
        this.signInState = signInState;
        this.style = options;
        this.changedFlags = changedFlags;
    }
    public AuthScreenContent(String title, String subtitle, Function0 onSignIn, FirebaseAuthHelper.SIGN_IN_STATE signInState, Function0 onSignUp, Function0 onForgot, Function0 onBack, Function0 onGoogle, AiHomeViewModel style, int changedFlags) {
        this.mode = 0;
        this.message = title;
        this.authState = subtitle;
        this.onSignIn = onSignIn;
        this.signInState = signInState;
        this.onSignUp = onSignUp;
        this.onForgot = onForgot;
        this.onBack = onBack;
        this.onGoogle = onGoogle;
        this.style = style;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Y.m_2 composer = (Y.m_2) obj;
        switch (mode) {
            case 0:
                ((Integer) obj2).getClass();
                // The second argument must be a non-null Integer, since the cast and getClass
                // throw otherwise. Its value is not read further; the flags are changedFlags with
                // bit 0 set, so 4 becomes 5, passed through Y.d_2.W.
                int flags = Y.d_2.W(1 | changedFlags);
                Function0 onGoogle = this.onGoogle;
                // These casts succeed only because the mode 0 constructor stored a String, a
                // SIGN_IN_STATE and an AiHomeViewModel in these fields; a mismatch throws
                // ClassCastException.
                AiHomeViewModel viewModel = (AiHomeViewModel) style;
                ActionHandlers.signInAction(message, (String) authState, onSignIn, (FirebaseAuthHelper.SIGN_IN_STATE) signInState, onSignUp, onForgot, onBack, onGoogle, viewModel, composer, flags);
                break;
            default:
                ((Integer) obj2).intValue();
                flags = Y.d_2.W(1 | changedFlags);
                ComposeScreensKt.SignInScreen((SessionManager) authState, onSignIn, onSignUp, onForgot, onBack, this.onGoogle, message, (Function1) signInState, (List) style, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
