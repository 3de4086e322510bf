/*
 * Composable content lambda that chooses what to draw for an ad view model state. invoke takes the
 * state, the composer and a change mask, works out whether the state changed, and then either
 * skips or handles the state's subtype. Idle, loading and null draw nothing, VastAdState draws its
 * content, and VastAdWebView builds its view through an AdWebViewFactory held in the composer. The
 * captured callbacks and settings reach the web view only through that factory, which is rebuilt
 * when any of them changes.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import androidx.compose.ui.viewinterop.AndroidView_androidKt;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.GoToCategoryTabEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ActionEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdIdle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdLoading;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdViewModelState;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.VastAdWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class AdContentComposable implements Function3 {
    /**
     * The eight captured values are both the keys for remembering the factory and its constructor
     * arguments; field names do not follow their contents, e.g. $adRenderer holds the state
     * source, $config the CloseableWebViewFactory and $state the GoToCategoryTabEvent.
     */
    public final CloseableWebViewFactory $config;
    public final ActionEvent $flags;
    public final int $mraid;
    public final Gk.f0_2 $adRenderer;
    public final Function1 $onEvent;
    public final Function0 $onClose;
    public final Function0 $onRetry;
    public final GoToCategoryTabEvent $state;

    public AdContentComposable(int mraid, Gk.f0_2 stateSource, ActionEvent actionEvent, CloseableWebViewFactory closeableWebViewFactory, GoToCategoryTabEvent goToCategoryTabEvent, Function0 onClose, Function0 onRetry, Function1 onEvent) {
        this.$config = closeableWebViewFactory;
        this.$flags = actionEvent;
        this.$mraid = mraid;
        this.$adRenderer = stateSource;
        this.$onEvent = onEvent;
        this.$onClose = onClose;
        this.$onRetry = onRetry;
        this.$state = goToCategoryTabEvent;
    }

    @Override
    public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
        int changedFlag;
        VastAdViewModelState viewModelState = (VastAdViewModelState) stateArg;
        Y.m_2 composer = (Y.m_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Y.q_2 composerImpl = (Y.q_2) composer;
        // When the 2 and 4 bits are both clear, the state's change status is not yet in the mask,
        // so it asks f about the state and records 4 if f returns true or 2 otherwise.
        if ((changed & 6) == 0) {
            if (composerImpl.f(viewModelState)) {
                changedFlag = 4;
            } else {
                changedFlag = 2;
            }
            changed |= changedFlag;
        }
        // Skips only when the low five bits give exactly 18 and C() agrees; e.g. a mask of 0 whose
        // state f reports as false becomes 2, and 2 & 19 is 2, so drawing goes ahead.
        if ((changed & 19) == 18 && composerImpl.C()) {
            composerImpl.Q();
        } else if (viewModelState instanceof VastAdIdle) {
            // Each branch pairs its X call with a q(false) call, so opens and closes stay balanced
            // whichever subtype arrives.
            composerImpl.X(1827067735);
            composerImpl.q(false);
        } else if (viewModelState instanceof VastAdLoading) {
            composerImpl.X(1827130231);
            composerImpl.q(false);
        } else if (viewModelState instanceof VastAdState) {
            composerImpl.X(-1880720211);
            a4.a_2.h(((VastAdState) viewModelState).content, null, null, androidx.compose.foundation.layout.c_2.d(l0.o.b, 1.0f), composerImpl, 3504);
            composerImpl.q(false);
        } else if (viewModelState instanceof VastAdWebView) {
            // Two X calls open here, one around remembering the factory and one around the whole
            // branch, and each gets its own q(false) below.
            composerImpl.X(-1880710707);
            composerImpl.X(-1880709272);
            // Uses | rather than || so every f call runs on each pass, whatever the earlier ones
            // return.
            boolean stateChanged = composerImpl.f(this.$config) | composerImpl.f(this.$flags) | composerImpl.d(this.$mraid) | composerImpl.f(this.$adRenderer) | composerImpl.f(this.$onEvent) | composerImpl.f(this.$onClose) | composerImpl.f(this.$onRetry) | composerImpl.f(this.$state);
            Object rememberedValue = composerImpl.L();
            // A new factory is made when any captured value changed or the slot holds Y.l_2.a;
            // otherwise the remembered one is reused, so AndroidView gets the same factory object
            // across passes.
            if (stateChanged || rememberedValue == Y.l_2.a) {
                rememberedValue = new AdWebViewFactory(this.$mraid, this.$adRenderer, this.$flags, this.$config, this.$state, this.$onClose, this.$onRetry, this.$onEvent);
                composerImpl.g0(rememberedValue);
            }
            Function1 factory = (Function1) rememberedValue;
            composerImpl.q(false);
            AndroidView_androidKt.AndroidView(factory, null, null, composerImpl, 0, 6);
            composerImpl.q(false);
        } else if (viewModelState == null) {
            composerImpl.X(1828380771);
            composerImpl.q(false);
        } else {
            // Any other subtype closes with q(false) before throwing gk.o, so opens and closes
            // stay paired even on this path.
            composerImpl.X(-1880725732);
            composerImpl.q(false);
            throw new gk.o(0);
        }
        return Unit.INSTANCE;
    }
}
