/*
 * Function that calls WebViewScreensKt.renderVastScreen with the arguments captured when it was
 * built. invoke ignores the change mask it is handed and passes the stored mask with bit 0 set, so
 * each call uses the same captured values.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.GoToCategoryTabEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.ActionEvent;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.BackNavigationEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

public final class VastRenderAction implements Function2 {
    /**
     * Field names do not match their contents: $activity holds the ActionEvent, $adRenderer the
     * Activity, $config the BackNavigationEvent, $onEvent an int passed fourth and $changed the
     * mask; the call below must keep renderVastScreen's parameter order, not follow the names.
     */
    public final ActionEvent $activity;
    public final Activity $adRenderer;
    public final BackNavigationEvent $config;
    public final int $changed;
    public final int $onEvent;
    public final Function1 $onDismiss;
    public final Function0 $state;
    public final CloseableWebViewFactory $config2;
    public final GoToCategoryTabEvent $flags;
    public final Function11 $content;
    public final g0.l_2 $theme;
    public final Function0 $onReady;

    public VastRenderAction(Activity activity, BackNavigationEvent backNavigationEvent, ActionEvent actionEvent, int onEvent, Function1 onDismiss, Function0 state, CloseableWebViewFactory closeableWebViewFactory, GoToCategoryTabEvent goToCategoryTabEvent, Function11 content, g0.l_2 theme, Function0 onReady, int changed) {
        this.$adRenderer = activity;
        this.$config = backNavigationEvent;
        this.$activity = actionEvent;
        this.$onEvent = onEvent;
        this.$onDismiss = onDismiss;
        this.$state = state;
        this.$config2 = closeableWebViewFactory;
        this.$flags = goToCategoryTabEvent;
        this.$content = content;
        this.$theme = theme;
        this.$onReady = onReady;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Y.m_2 composer = (Y.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Sets bit 0 of the stored mask; e.g. a stored mask of 6 becomes 7 and one of 7 stays 7.
        int updatedChanged = this.$changed | 1;
        BackNavigationEvent backNavigationEvent = this.$config;
        g0.l_2 composableLambda = this.$theme;
        Function0 ready = this.$onReady;
        WebViewScreensKt.renderVastScreen(this.$adRenderer, backNavigationEvent, this.$activity, this.$onEvent, this.$onDismiss, this.$state, this.$config2, this.$flags, this.$content, composableLambda, ready, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
