/*
 * A contract for the WebView provider entry points: creating a provider for a WebView, reaching
 * the profile store, statics and converter objects, listing the names of supported features, and
 * starting WebView up with a config and a callback.
 */
package app.webview.compat;

import android.webkit.WebView;

import androidx.webkit.WebViewStartUpConfig;

import com.my.tracker.obfuscated.B0_2;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

public interface WebViewProviderFactory {
    WebViewProviderBoundaryInterface createWebView(WebView webView);

    ProfileStoreBoundaryInterface getProfileStore();

    String[] getSupportedFeatures();

    StaticsBoundaryInterface getStatics();

    WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter();

    void startUpWebView(WebViewStartUpConfig config, B0_2 callback);
}
