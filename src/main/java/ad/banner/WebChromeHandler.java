/*
 * Routes WebView chrome callbacks to one of two targets chosen by mode. In mode 0 the target is a
 * LayoutChangeHandler whose bridge receives JS alerts and console messages. In mode 1 it is a
 * WebPageViewHolder whose progress bar, close button and title follow page loading. The target is
 * cast on each call, so it must match the mode given to the constructor. Any other mode, and mode
 * 1 for alerts and console messages, falls back to the WebChromeClient defaults.
 */
package ad.banner;

import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import layouts.LayoutChangeHandler;

public final class WebChromeHandler extends WebChromeClient {
    public final Object target;
    // 0: forwards to the MRAID bridge listener, 1: updates the in-app web page view
    public final int mode;

    public WebChromeHandler(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.webkit.WebChromeClient
    public void onProgressChanged(WebView webView, int progress) {
        switch (this.mode) {
            case 1:
                WebPageViewHolder h = (WebPageViewHolder) this.target;
                // Shows the bar and hides close only on a sub-100 update while the bar is GONE
                // (8). For example, progress 40 shows the bar, and 70 then changes only its value.
                if (progress < 100 && h.progressBar.getVisibility() == 8) {
                    h.progressBar.setVisibility(0);
                    h.closeButton.setVisibility(8);
                }
                h.progressBar.setProgress(progress);
                // At 100 the bar hides and close becomes VISIBLE (0), so close is offered only
                // after loading completes.
                if (progress >= 100) {
                    h.progressBar.setVisibility(8);
                    h.closeButton.setVisibility(0);
                    return;
                }
                return;
            default:
                super.onProgressChanged(webView, progress);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public void onReceivedTitle(WebView webView, String title) {
        switch (this.mode) {
            case 1:
                super.onReceivedTitle(webView, title);
                WebPageViewHolder h = (WebPageViewHolder) this.target;
                // Reads the title from the WebView rather than from the title argument.
                h.titleView.setText(webView.getTitle());
                h.titleView.setVisibility(0);
                return;
            default:
                super.onReceivedTitle(webView, title);
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onJsAlert(WebView webView, String url, String message, JsResult result) {
        switch (this.mode) {
            case 0:
                LayoutChangeHandler tag = (LayoutChangeHandler) this.target;
                BridgeListener parent = (BridgeListener) tag.bridge;
                if (parent != null) {
                    // Returning true tells the WebView the alert is handled, so the listener is
                    // responsible for confirming or cancelling result.
                    parent.onJsAlert(message, result);
                    return true;
                }
                // With no bridge, the default alert handling applies.
                return super.onJsAlert(webView, url, message, result);
            default:
                return super.onJsAlert(webView, url, message, result);
        }
    }

    @Override // android.webkit.WebChromeClient
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        switch (this.mode) {
            case 0:
                // Logged on every mode-0 call, even when no bridge is attached.
                Logger2.log(null, "MraidBridge: JS console message - " + consoleMessage.message() + " - at line " + consoleMessage.lineNumber());
                LayoutChangeHandler tag = (LayoutChangeHandler) this.target;
                BridgeListener parent = (BridgeListener) tag.bridge;
                if (parent != null) {
                    parent.onConsoleMessage(consoleMessage, tag);
                    return true;
                }
                return super.onConsoleMessage(consoleMessage);
            default:
                return super.onConsoleMessage(consoleMessage);
        }
    }
}
