/*
 * Adapts stored account-section arguments to a two-argument composable call that forwards them to
 * SettingsScreenKt.showAccountSection. The call also passes the composer and flags derived from
 * the stored changed value.
 */
package app.ui.buttons;

import com.landetor.core.dynamic_features.caltenor.RuntimeConstants;
import com.landetor.core.firebase.authentication.FirebaseAuthHelper$SIGN_IN_STATE;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SignInContent implements Function2 {
    public final Function0 signInClick;
    public final Function0 signOutClick;
    public final FirebaseAuthHelper$SIGN_IN_STATE signInState;
    public final boolean isPremium;
    /**
     * isPremium and this premium tier are passed side by side unchanged.
     */
    public final RuntimeConstants.premiumState premium;
    public final int changed;

    public SignInContent(Function0 signInClick, Function0 signOutClick, FirebaseAuthHelper$SIGN_IN_STATE signInState, boolean isPremium,
            RuntimeConstants.premiumState premium, int changed) {
        this.signInClick = signInClick;
        this.signOutClick = signOutClick;
        this.signInState = signInState;
        this.isPremium = isPremium;
        this.premium = premium;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Y.m_2 composer = (Y.m_2)obj;
        ((Integer)obj2).intValue();
        // The incoming int is only unboxed, so a non-Integer there throws ClassCastException. The
        // flags passed on are the stored changed value with bit 0 set, e.g. 6 becomes 7 before
        // Y.d_2.W.
        int changed = Y.d_2.W(this.changed | 1);
        Function0 signInClick = this.signInClick;
        Function0 signOutClick = this.signOutClick;
        FirebaseAuthHelper$SIGN_IN_STATE signInState = this.signInState;
        boolean isPremium = this.isPremium;
        RuntimeConstants.premiumState premium = this.premium;
        SettingsScreenKt.showAccountSection(signInClick, signOutClick, signInState, isPremium, premium, composer, changed);
        return Unit.INSTANCE;
    }
}
