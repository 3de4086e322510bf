package app.ads.web;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ad.banner.AdEventQueue;
import ad.banner.SdkDispatchTask;

/** Creates Bridge for javascript and android communication */
public final class JsBridge {
    public final DynamicNavFragment session;
    /**
     * Assigned from outside this class. Until it is set, CTA clicks are dropped.
     */
    public InteractiveAdListener nativeAdHolder;

    public JsBridge(DynamicNavFragment session) {
        this.session = session;
    }

    /**
     * Called from web js when the interactive content has loaded.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onInteractiveLoaded() {
        // JavascriptInterface calls arrive on a WebView background thread, not the UI thread, so
        // the work is posted to AdEventQueue.
        DynamicNavFragment currentSession = session;
        WebView webView = currentSession.webViewHolder.getWebView();
        // state 3 marks a failed load, state 2 a finished load
        if (webView != null && currentSession.state != 3) {
            // Once state is 3, later load calls are ignored. A failure arriving after a finished
            // load still moves state from 2 to 3.
            currentSession.state = 2;
            AdEventQueue.post(new JsEventTask(this, webView));
        }
    }

    /**
     * This method event interactive session started from web js.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onInteractiveStarted() {
        // Maps to action 3, which JsEventTask.run() ignores.
        AdEventQueue.post(new JsEventTask(this, 3));
    }

    /**
     * This method event interactive session finished from  web js.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onInteractiveFinished() {
        // Maps to action 1, which JsEventTask.run() ignores.
        AdEventQueue.post(new JsEventTask(this, 1));
    }

    /**
     * This method event to show interactive failed  from  web js.
     *
     * @param errorMessage error message
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onInteractiveFailedToLoad(@Nullable String errorMessage) {
        DynamicNavFragment currentSession = session;
        WebView webView = currentSession.webViewHolder.getWebView();
        // Only the first failure posts a task, because state 3 blocks repeat failures and later
        // load calls.
        if (webView != null && currentSession.state != 3) {
            currentSession.state = 3;
            AdEventQueue.post(new SdkDispatchTask(this, webView, errorMessage));
        }
    }

    /**
     * Called from web js when the call-to-action is clicked.
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onCTAClicked() {
        // Action 4 falls to the default branch of JsEventTask.run(), the only branch that handles
        // a click.
        AdEventQueue.post(new JsEventTask(this, 4));
    }

    /**
     * Called from web js with a custom event.
     *
     * @param eventName    event name
     * @param instanceName event instance name
     */
    @SuppressWarnings("unused")
    @JavascriptInterface
    public void onCustomEvent(@NonNull String eventName, @Nullable String instanceName) {
        // Becomes action 0 in JsEventTask, whatever the event name.
        AdEventQueue.post(new JsEventTask(this, eventName, instanceName));
    }
}
