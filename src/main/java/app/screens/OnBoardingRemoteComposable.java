/*
 * Compose content for the onboarding consent dialog, split by kind. The default kind renders
 * ComposeScaffold with a remembered kind-0 instance for the same view model and fragment. Kind 0
 * reads the fragment's RemoteConfigHelper and calls ConsentDialog with the offers view model, that
 * helper, an offer-click handler and a dismiss action. Both handlers are stored in the composer
 * under separate group keys, so new objects are built only when needed.
 */
package app.screens;

import com.landetor.classes.ui.fragment.OnBoardingFragment;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.m_2;

import compose.Composer;
import compose.ComposerEmpty;
import compose.ComposerImpl;
import compose.EmptyComposeState;
import dialogs.ConsentDialogKt;
import app.home.SpecialOffersViewModel;
import com.landetor.core.firebase.RemoteConfigHelper;
import runtime.util.ComposeUtils;
import ui.ComposeScaffold;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OnBoardingRemoteComposable implements Function2 {
    public final int kind;
    public final SpecialOffersViewModel offers;
    public final OnBoardingFragment fragment;

    public OnBoardingRemoteComposable(SpecialOffersViewModel offers, OnBoardingFragment fragment, int kind) {
        this.kind = kind;
        this.offers = offers;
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
                        OnBoardingFragment fragment = this.fragment;
                        RemoteConfigHelper remoteConfigHelper = fragment.getRemoteConfigHelper();
                        ComposerImpl impl = (ComposerImpl) composer;
                        impl.W(-1633490746);
                        SpecialOffersViewModel offers = this.offers;
                        // Using the non-short-circuit | makes h run for both offers and fragment
                        // on every pass, even when the first already reports a change.
                        boolean inputsChanged = impl.h(offers) | impl.h(fragment);
                        Object clickHandler = impl.L();
                        EmptyComposeState empty = ComposerEmpty.EMPTY;
                        // An OfferClickHandler with kind 1 is rebuilt when either input changed or
                        // nothing is stored; otherwise the value L returned is used unchanged.
                        if (inputsChanged || clickHandler == empty) {
                            clickHandler = new OfferClickHandler(offers, fragment, 1);
                            impl.g0(clickHandler);
                        }
                        Function1 onOfferClick = (Function1) clickHandler;
                        impl.q(false);
                        impl.W(1849434622);
                        Object dismissAction = impl.L();
                        // The dismiss action depends on no input, so it is built only when L
                        // returns the EMPTY marker.
                        if (dismissAction == empty) {
                            dismissAction = new m_2(2);
                            impl.g0(dismissAction);
                        }
                        Function0 onDismiss = (Function0) dismissAction;
                        impl.q(false);
                        ConsentDialogKt.ConsentDialog(this.offers, remoteConfigHelper, onOfferClick, onDismiss, impl, 3080);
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
                        ComposeScaffold.render(null, null, null, ComposeUtils.rememberLambda(-2101811796, composer, new OnBoardingRemoteComposable(this.offers, this.fragment, 0)), composer, 3072, 7);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
