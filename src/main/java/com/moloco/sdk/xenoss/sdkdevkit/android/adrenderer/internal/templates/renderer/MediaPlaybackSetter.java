/*
 * Coroutine lambda that applies a media policy to a web view's settings, deciding whether media
 * playback needs a user gesture. invoke builds a fresh instance via create, which copies the
 * captured web view and policy, and then runs invokeSuspend. That method looks up the policy's
 * ordinal in MediaPlaybackSwitchMap and writes the chosen value to the settings once.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer;

import android.webkit.WebSettings;
import android.webkit.WebView;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.renderer.events.handlers.CategoryClickCoroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.render.util.BarcodeWriterBase;

public final class MediaPlaybackSetter extends mk.i_2 implements Function2 {
    public final CategoryClickCoroutine mediaPolicy;
    public final TemplateWebView webView;

    public MediaPlaybackSetter(TemplateWebView webView, CategoryClickCoroutine categoryClickCoroutine, Continuation continuation) {
        super(2, continuation);
        this.webView = webView;
        this.mediaPolicy = categoryClickCoroutine;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The argument is ignored; only the captured web view and policy carry over to the new
        // instance.
        return new MediaPlaybackSetter(this.webView, this.mediaPolicy, continuation);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((MediaPlaybackSetter) create((Dk.I_2) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean mediaPlaybackRequiresUserGesture;
        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        WebView webView = this.webView;
        WebSettings settings = webView.getSettings();
        // The table gives 1 for ordinal 1, 2 for ordinal 0 and 0 for any other ordinal.
        int branch = MediaPlaybackSwitchMap.$SwitchMap$com$moloco$sdk$xenoss$sdkdevkit$android$adrenderer$internal$templates$renderer$events$handlers$CategoryClickCoroutine[this.mediaPolicy.ordinal()];
        if (branch == 1) {
            mediaPlaybackRequiresUserGesture = true;
        } else if (branch != 2) {
            mediaPlaybackRequiresUserGesture = webView.getSettings().getMediaPlaybackRequiresUserGesture();
        } else {
            mediaPlaybackRequiresUserGesture = false;
        }
        settings.setMediaPlaybackRequiresUserGesture(mediaPlaybackRequiresUserGesture);
        return Unit.INSTANCE;
    }
}
