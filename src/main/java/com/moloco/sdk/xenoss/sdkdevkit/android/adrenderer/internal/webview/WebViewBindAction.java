/*
 * Function that calls WebViewScreensKt.renderWebView with thirteen captured values, the composer
 * and a change mask. invoke ignores the mask it is handed and passes the stored one with bit 0
 * set.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WebViewStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

public final class WebViewBindAction implements Function2 {
    public final WebView $renderer;
    public final int $changed;
    public final Y.Y_2 $scope;
    public final Function1 $config;
    public final Function0 $mraid;
    public final Function0 $state;
    public final l0.r_2 $adRenderer;
    /**
     * Names do not follow contents: $onClose holds the int flags, $onEvent the float size,
     * $onDismiss the enabled flag, $renderState the flow and $adRenderer the modifier; the call
     * below passes them by position.
     */
    public final long $timeoutMs;
    public final Function11 $viewState;
    public final WebViewStyle $style;
    public final float $onEvent;
    public final int $onClose;
    public final boolean $onDismiss;
    public final Gk.m_2 $renderState;

    public WebViewBindAction(WebView webView, int flags, Y.Y_2 mutableState, Function1 config, Function0 mraid, Function0 state, l0.r_2 modifier, long timeoutMs, Function11 viewState, WebViewStyle webViewStyle, float size, boolean enabled, Gk.m_2 flow, int changed) {
        this.$renderer = webView;
        this.$onClose = flags;
        this.$scope = mutableState;
        this.$config = config;
        this.$mraid = mraid;
        this.$state = state;
        this.$adRenderer = modifier;
        this.$timeoutMs = timeoutMs;
        this.$viewState = viewState;
        this.$style = webViewStyle;
        this.$onEvent = size;
        this.$onDismiss = enabled;
        this.$renderState = flow;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Y.m_2 composer = (Y.m_2) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 is forced on; e.g. a stored mask of 0 becomes 1.
        int updatedChanged = this.$changed | 1;
        boolean enabled = this.$onDismiss;
        Gk.m_2 flow = this.$renderState;
        WebViewScreensKt.renderWebView(this.$renderer, this.$onClose, this.$scope, this.$config, this.$mraid, this.$state, this.$adRenderer, this.$timeoutMs, this.$viewState, this.$style, this.$onEvent, enabled, flow, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
