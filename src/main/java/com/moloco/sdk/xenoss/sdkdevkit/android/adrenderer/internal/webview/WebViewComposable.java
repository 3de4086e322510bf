/*
 * Composable lambda that either draws a web view screen or wraps that drawing in the ad theme,
 * chosen by variant. The themed form builds an inner instance with variant 0 from its own captured
 * values and hands it to AdTheme.provide, so the same captures reach both layers. The drawing form
 * remembers a WebViewFlowFactory, a flow for the web view, a mutable state seeded from the state
 * source and a WebViewCollector. It then passes the collector to Y.d_2.f and calls renderWebView
 * with the results.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.webkit.WebView;

import com.moloco.sdk.service_locator.ViewServiceLocator;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.WebViewStyle;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.WebViewFlowFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.theme.AdTheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function2;

public final class WebViewComposable implements Function2 {
    // 0 renders the web view content, any other value wraps it in the ad theme.
    public final int variant;
    public final boolean $enabled;
    public final int $flags;
    public final Function1 $onEvent;
    public final Function0 $onClose;
    public final Function0 $mraid;
    public final long $timeoutMs;
    public final Function2 $content;
    public final WebViewStyle $style;
    public final f1.e_2 $mode;
    public final Gk.f0_2 $state;
    public final WebView webView;

    public WebViewComposable(WebView webView, Gk.f0_2 stateSource, int flags, Function1 onEvent, Function0 onClose, Function0 mraid, long timeoutMs, Function2 content, WebViewStyle webViewStyle, f1.e_2 mode, boolean enabled, int variant) {
        this.variant = variant;
        this.webView = webView;
        this.$state = stateSource;
        this.$flags = flags;
        this.$onEvent = onEvent;
        this.$onClose = onClose;
        this.$mraid = mraid;
        this.$timeoutMs = timeoutMs;
        this.$content = content;
        this.$style = webViewStyle;
        this.$mode = mode;
        this.$enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (selected) {
            case 0:
                Y.m_2 composer = (Y.m_2) composerArg;
                // Skips when the low two bits of the mask are exactly 2 and C() agrees; e.g. a
                // mask of 2 can skip, while 0, 1 or 3 always draw.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Y.q_2) composer).C()) {
                    Y.q_2 composerImpl = (Y.q_2) composer;
                    composerImpl.X(1335699884);
                    Object rememberedFactory = composerImpl.L();
                    Y.T empty = Y.l_2.a;
                    // The factory is created only when the slot is empty and is never rebuilt
                    // afterwards, since nothing is compared for it.
                    if (rememberedFactory == empty) {
                        gk.l_2 lazy = ViewServiceLocator.viewLazy;
                        rememberedFactory = new WebViewFlowFactory();
                        composerImpl.g0(rememberedFactory);
                    }
                    WebViewFlowFactory webViewFlowFactory = (WebViewFlowFactory) rememberedFactory;
                    composerImpl.q(false);
                    composerImpl.X(1335704710);
                    boolean changed = composerImpl.f(this.webView);
                    Object rememberedFlow = composerImpl.L();
                    // The flow is rebuilt whenever f reports a different web view, so a new web
                    // view gets its own flow from the same factory.
                    if (changed || rememberedFlow == empty) {
                        rememberedFlow = webViewFlowFactory.create(this.webView);
                        composerImpl.g0(rememberedFlow);
                    }
                    Gk.m_2 webViewFlow = (Gk.m_2) rememberedFlow;
                    composerImpl.q(false);
                    composerImpl.X(1335709359);
                    Object rememberedState = composerImpl.L();
                    Gk.f0_2 stateSource = this.$state;
                    // Seeded from the state source's current value only when nothing is
                    // remembered, so a later value of the source does not replace it here.
                    if (rememberedState == empty) {
                        rememberedState = Y.d_2.J(((Gk.B0_2) stateSource).getValue());
                        composerImpl.g0(rememberedState);
                    }
                    Y.Y_2 mutableState = (Y.Y_2) rememberedState;
                    composerImpl.q(false);
                    composerImpl.X(1335713196);
                    // Using | rather than || keeps both f calls running on every pass.
                    boolean stateChanged = composerImpl.f(mutableState) | composerImpl.f(stateSource);
                    Object rememberedCollector = composerImpl.L();
                    if (stateChanged || rememberedCollector == empty) {
                        rememberedCollector = new WebViewCollector(mutableState, stateSource);
                        composerImpl.g0(rememberedCollector);
                    }
                    Function2 collector = (Function2) rememberedCollector;
                    composerImpl.q(false);
                    Y.d_2.f(composerImpl, unit, collector);
                    // $content is invoked with a mask of 0 and must return a Function11, which
                    // renderWebView receives as the view content.
                    Function11 viewContent = (Function11) this.$content.invoke(composerImpl, 0);
                    WebView webView = this.webView;
                    int flags = this.$flags;
                    Function1 onEvent = this.$onEvent;
                    Function0 onClose = this.$onClose;
                    Function0 mraid = this.$mraid;
                    long timeoutMs = this.$timeoutMs;
                    float size = this.$mode.b;
                    WebViewStyle webViewStyle = this.$style;
                    boolean enabled = this.$enabled;
                    // Passes null as the modifier and takes the size from $mode.b; the other
                    // values come straight from the fields.
                    WebViewScreensKt.renderWebView(webView, flags, mutableState, onEvent, onClose, mraid, null, timeoutMs, viewContent, webViewStyle, size, enabled, webViewFlow, composerImpl, 384);
                    break;
                } else {
                    ((Y.q_2) composer).Q();
                    break;
                }
            default:
                Y.m_2 outerComposer = (Y.m_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((Y.q_2) outerComposer).C()) {
                    // Builds an inner instance with variant 0 from the same captured values, so
                    // the themed path ends in the drawing path above; a field added to this class
                    // must be passed here too.
                    AdTheme.provide(false, g0.m_2.b(-101529568, outerComposer, new WebViewComposable(this.webView, this.$state, this.$flags, this.$onEvent, this.$onClose, this.$mraid, this.$timeoutMs, this.$content, this.$style, this.$mode, this.$enabled, 0)), outerComposer, 48);
                    break;
                } else {
                    ((Y.q_2) outerComposer).Q();
                    break;
                }
        }
        return unit;
    }

}
