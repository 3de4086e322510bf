/*
 * Lets a WebView's key events and link loading go to the default client, or, when mode is 0,
 * swallows every key event and loads every link into the same view.
 */
package app.ratedialog

import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient

class CustomWebViewClient(val mode: Int) : WebViewClient() {

    override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
        return when (mode) {
            0 -> true
            else -> super.shouldOverrideKeyEvent(view, event)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        return when (mode) {
            0 -> {
                // Returning true after loading marks the URL as handled here, and a null url
                // throws at the non-null assertion.
                view.loadUrl(url!!)
                true
            }

            else -> super.shouldOverrideUrlLoading(view, url)
        }
    }

}
