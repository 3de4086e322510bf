/*
 * A Runnable that reports web view visibility events for a DownloadRequest. Mode 0 logs a
 * webviewClosed event. Any other mode logs webviewShown and sets the request's webViewShown flag.
 * A close without an earlier show is only logged as a message and sends no event.
 */
package ad.banner;

import D1.DownloadRequest;

public final class WebViewVisibilityNotifier implements Runnable {
    public final DownloadRequest request;
    public final int mode;

    public WebViewVisibilityNotifier(DownloadRequest downloadRequest, int i) {
        this.mode = i;
        this.request = downloadRequest;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                DownloadRequest downloadRequest = this.request;
                // The flag set by the shown path gates the closed event. It is not reset here, so
                // each later close also sends an event.
                if (!downloadRequest.webViewShown) {
                    Logger2.log(null, "WebViewReachability: !!! Rare bug occurred: call 'webview closed' without 'webview shown'");
                    return;
                } else {
                    Logger2.logEvent(((AppComponent) ((WebFormAction) downloadRequest.source).component).eventSource, "webviewClosed", 2, null);
                    Logger2.log(null, "WebViewReachability: webview closed");
                    return;
                }
            default:
                downloadRequest = this.request;
                Logger2.logEvent(((AppComponent) ((WebFormAction) downloadRequest.source).component).eventSource, "webviewShown", 2, null);
                Logger2.log(null, "WebViewReachability: webview shown");
                downloadRequest.webViewShown = true;
                return;
        }
    }
}
