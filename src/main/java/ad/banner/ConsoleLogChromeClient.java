/*
 * Logs each JavaScript console message from a web view with its line number.
 */
package ad.banner;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

public final class ConsoleLogChromeClient extends WebChromeClient
{
    @Override // android.webkit.WebChromeClient
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage)
    {
        Logger2.log(null, "BannerWebView$MyWebChromeClient: JS console message " + consoleMessage.message() + " at line " + consoleMessage.lineNumber());
        // Returning false leaves the WebView's default console handling in place.
        return false;
    }
}
