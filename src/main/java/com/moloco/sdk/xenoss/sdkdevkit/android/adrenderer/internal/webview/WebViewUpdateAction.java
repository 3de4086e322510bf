/*
 * Function that calls WebViewScreensKt.renderWebViewScreen with the values captured at
 * construction, passing the stored change mask with bit 0 set and ignoring the mask it is handed.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview;

import android.app.Activity;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.GoToCategoryTabEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WebViewUpdateAction implements Function2 {
    public final Activity activity;
    public final int changed;
    /**
     * Names do not follow contents: onClose holds the one-argument callback passed fourth, onEvent
     * the zero-argument one passed fifth, state the CloseableWebViewFactory and config the
     * GoToCategoryTabEvent.
     */
    public final GoToCategoryTabEvent config;
    public final int flags;
    public final Function1 onClose;
    public final Function0 onEvent;
    public final Function0 onRetry;
    public final CloseableWebViewFactory state;
    public final WebView webView;

    public WebViewUpdateAction(Activity activity, WebView webView, int flags, Function1 onClose, Function0 onEvent, CloseableWebViewFactory closeableWebViewFactory, GoToCategoryTabEvent goToCategoryTabEvent, Function0 onRetry, int changed) {
        this.activity = activity;
        this.webView = webView;
        this.flags = flags;
        this.onClose = onClose;
        this.onEvent = onEvent;
        this.state = closeableWebViewFactory;
        this.config = goToCategoryTabEvent;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Y.m_2 composer = (Y.m_2) composerArg;
        ((Number) changedArg).intValue();
        // For example, a stored mask of 4 becomes 5.
        int updatedChanged = this.changed | 1;
        Function0 retry = this.onRetry;
        WebViewScreensKt.renderWebViewScreen(this.activity, this.webView, this.flags, this.onClose, this.onEvent, this.state, this.config, retry, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
