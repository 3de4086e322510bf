/*
 * Captures every argument for the settings screen in final fields. When invoked as a two-argument
 * function, it replays them into SettingsScreenKt.SettingsScreen together with the composer it
 * receives. The second invoke argument is ignored; the two int fields supply the trailing int
 * arguments instead, after passing through ComposerUtils.updateChangedFlags. No field is ever
 * reassigned, so every invocation forwards the same values.
 */
package app.ui.buttons;

import com.landetor.core.dynamic_features.caltenor.RuntimeConstants;
import com.landetor.core.firebase.authentication.FirebaseAuthHelper.SIGN_IN_STATE;

import runtime.ComposableKey;
import runtime.ComposerUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PremiumScreenContent implements Function2 {
    public final Function0 onAccept;
    public final Function0 onClose;
    public final Function0 onContinue;
    public final Function0 onDismiss;
    public final Function0 onHelp;
    public final Function0 onPrivacy;
    public final Function0 onRestore;
    public final Function0 onRetry;
    public final Function0 onSignIn;
    public final Function0 onTerms;
    public final Function0 onUpgrade;
    public final int padding;
    public final Integer subtitleRes;
    public final Integer titleRes;
    public final boolean isLoading;
    public final RuntimeConstants.premiumState premiumState;
    public final SIGN_IN_STATE signInState;
    public final int flags;
    public final boolean showBanner;
    public final Integer iconRes;

    /**
     * The parameter order here, not the field declaration order, is the order in which invoke
     * forwards the values to SettingsScreen. Keep the two in step when adding or moving a
     * parameter.
     */
    public PremiumScreenContent(Function0 onDismiss, Function0 onRetry, Function0 onContinue, SIGN_IN_STATE signInState,
                                boolean isLoading, Function0 onSignIn, Integer titleRes, Integer subtitleRes, Integer iconRes,
                                RuntimeConstants.premiumState premiumState, boolean showBanner, Function0 onUpgrade,
                                Function0 onRestore, Function0 onPrivacy, Function0 onTerms, Function0 onHelp,
                                Function0 onClose, Function0 onAccept, int flags, int padding) {
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.onContinue = onContinue;
        this.signInState = signInState;
        this.isLoading = isLoading;
        this.onSignIn = onSignIn;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.iconRes = iconRes;
        this.premiumState = premiumState;
        this.showBanner = showBanner;
        this.onUpgrade = onUpgrade;
        this.onRestore = onRestore;
        this.onPrivacy = onPrivacy;
        this.onTerms = onTerms;
        this.onHelp = onHelp;
        this.onClose = onClose;
        this.onAccept = onAccept;
        this.flags = flags;
        this.padding = padding;
    }

    /**
     * The first argument must be a ComposableKey or the cast throws. The second argument is never
     * read, and the method always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object ignored) {
        ComposableKey composableKey = (ComposableKey) obj;
        // flags has its lowest bit set before conversion (0 becomes 1, 6 becomes 7, and 7 stays
        // 7), while padding is converted unchanged.
        SettingsScreenKt.SettingsScreen(onDismiss, onRetry, onContinue, signInState, isLoading,
                onSignIn, titleRes, subtitleRes, iconRes, premiumState, showBanner, onUpgrade,
                onRestore, onPrivacy, onTerms, onHelp, onClose, onAccept, composableKey, ComposerUtils.updateChangedFlags(flags | 1), ComposerUtils.updateChangedFlags(padding));
        return Unit.INSTANCE;
    }
}
