/*
 * Four load overloads shaped like Kotlin suspend calls, each returning Object; three end with a
 * Continuation, while the third overload ends with a LoadContinuation instead. The two
 * CreativeView overloads differ only by Uri versus String, so a null second argument needs a cast
 * to pick one.
 */
package belnofen.internal;

import ads_mobile_sdk.CreativeView;
import ads_mobile_sdk.LoadContinuation;

import android.net.Uri;

import kotlin.coroutines.Continuation;

public interface AsyncFetcher {
	Object load(final CreativeView creativeWebView, final Uri uri, final Continuation continuation);
	Object load(final CreativeView output, final String url, final Continuation continuation);
	Object load(final String content, final Dk.LoadOptions internalCookiesProvider, final LoadContinuation creativeWebView);
	Object load(final String endpoint, final AdRequestHandler resourceMapProvider, final Continuation continuation);
}
