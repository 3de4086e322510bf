/*
 * Implements WebViewProviderFactory by forwarding each call to a
 * WebViewProviderFactoryBoundaryInterface held for the adapter's lifetime. Each method that
 * returns an object passes the delegate's result, together with the expected boundary interface
 * class, to ml.b_2.o and casts what comes back. startUpWebView wraps the config in
 * StartUpConfigAdapter and the callback in StartUpCallbackAdapter, then wraps each of those in
 * ml.a_2 before passing them on.
 */
package app.webview.compat;

import android.webkit.WebView;

import androidx.webkit.WebViewStartUpConfig;

import com.my.tracker.obfuscated.B0_2;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public final class WebViewProviderFactoryAdapter implements WebViewProviderFactory {
    public final WebViewProviderFactoryBoundaryInterface factory;

    public WebViewProviderFactoryAdapter(WebViewProviderFactoryBoundaryInterface factory) {
        this.factory = factory;
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) ml.b_2.o(WebViewProviderBoundaryInterface.class, this.factory.createWebView(webView));
    }

    @Override
    public final ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) ml.b_2.o(ProfileStoreBoundaryInterface.class, this.factory.getProfileStore());
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) ml.b_2.o(StaticsBoundaryInterface.class, this.factory.getStatics());
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) ml.b_2.o(WebkitToCompatConverterBoundaryInterface.class, this.factory.getWebkitToCompatConverter());
    }

    @Override
    public final String[] getSupportedFeatures() {
        // Unlike the other getters, this result is returned straight from the delegate without
        // passing through ml.b_2.o.
        return this.factory.getSupportedFeatures();
    }

    @Override
    public final void startUpWebView(WebViewStartUpConfig startUpConfig, B0_2 callBack) {
        // Both arguments are wrapped before they reach the delegate, so it receives new wrapper
        // objects rather than the caller's config and callback themselves.
        this.factory.startUpWebView(new ml.a_2(new StartUpConfigAdapter(startUpConfig)), new ml.a_2(new StartUpCallbackAdapter(callBack)));
    }
}
