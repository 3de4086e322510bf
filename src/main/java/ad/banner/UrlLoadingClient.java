/*
 * Keeps navigation inside the web view: each requested url is loaded in the same view and shown,
 * formatted, in the owner's text view.
 */
package ad.banner;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Client handling url request calls from web view
 */
public final class UrlLoadingClient extends WebViewClient {
	public final UrlBar owner;

	public UrlLoadingClient(UrlBar owner) {
		this.owner = owner;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		owner.textView.setText(UrlBar.formatUrl(url));
		// Returning true tells the WebView the url was handled.
		return true;
	}
}
