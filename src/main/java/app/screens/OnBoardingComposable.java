/*
 * Compose content for the onboarding screen, split by kind. The default kind renders
 * ComposeScaffold around a remembered lambda, which is a kind-0 instance for the same fragment.
 * Kind 0 passes H_2.F the fragment's paywallConsentDialogState, a dismiss action and a result
 * callback. Each callback is stored in the composer and rebuilt only when the fragment reference
 * changes or nothing is stored yet.
 */
package app.screens;

import androidx.lifecycle.U_2;

import com.landetor.classes.ui.fragment.OnBoardingFragment;
import com.moloco.sdk.internal.publisher.H_2;

import compose.Composer;
import compose.ComposerEmpty;
import compose.ComposerImpl;
import compose.EmptyComposeState;
import runtime.util.ComposeUtils;
import ui.ComposeScaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnBoardingComposable implements Function2 {
    public final int kind;
    public final OnBoardingFragment fragment;

    public OnBoardingComposable(OnBoardingFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl skippingComposer;
                    // Skip when nothing changed and the composer allows skipping
                    if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).C()) {
                        skippingComposer.Q();
                    } else {
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.W(5004770);
                        OnBoardingFragment fragment = this.fragment;
                        boolean fragmentChanged = impl.h(fragment);
                        Object dismissAction = impl.L();
                        EmptyComposeState empty = ComposerEmpty.EMPTY;
                        // A new BackupOfferDismissAction with kind 4 is built and stored when h
                        // reports the fragment changed or L returns the EMPTY marker; otherwise
                        // the value L returned is used unchanged as the dismiss action.
                        if (fragmentChanged || dismissAction == empty) {
                            dismissAction = new BackupOfferDismissAction(fragment, 4);
                            impl.g0(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        impl.q(false);
                        U_2 dialogState = fragment.paywallConsentDialogState;
                        impl.W(5004770);
                        boolean fragmentChangedAgain = impl.h(fragment);
                        Object callback = impl.L();
                        // Same rule for the result callback, an OnBoardingCallback with kind 5: it
                        // is rebuilt only on a fragment change or an EMPTY slot.
                        if (fragmentChangedAgain || callback == empty) {
                            callback = new OnBoardingCallback(fragment, 5);
                            impl.g0(callback);
                        }
                        Function1 onResult = (Function1) callback;
                        impl.q(false);
                        H_2.F(null, onDismiss, dialogState, onResult, impl, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ComposerImpl skippingComposer;
                    // Same skip test as kind 0. A changed mask of 6 gives 6 & 3 = 2, so when C()
                    // is true only Q() runs. A mask of 0 gives 0, and the scaffold renders.
                    if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (ComposerImpl) composer).C()) {
                        skippingComposer.Q();
                    } else {
                        ComposeScaffold.render(null, null, null, ComposeUtils.rememberLambda(-190841998, composer, new OnBoardingComposable(this.fragment, 0)), composer, 3072, 7);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
