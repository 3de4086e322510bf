/*
 * Callbacks a banner web view reports to: load errors, finished loads, loaded URLs and close.
 */
package ad.banner;

import android.webkit.WebView;

public interface BannerWebViewListener 
{
  public abstract void onError(String str);

  public abstract void onWebViewLoaded(WebView webView);

  public abstract void onUrlLoaded(String str);

  public abstract void onClose();
}
