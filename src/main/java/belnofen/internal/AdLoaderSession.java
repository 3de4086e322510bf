/*
 * Adds nothing to AdLoaderSessionBase except a public constructor, so all behaviour comes from the
 * base class and its sixteen collaborators: session, error reporter, scopes and coroutine context,
 * logging, time, callback info, click event, duration and count, loader callback, executor, filter
 * config, label and listener properties.
 */
package belnofen.internal;

import ads_mobile_sdk.AdErrorReporter;
import ads_mobile_sdk.AdLoaderSessionBase;
import ads_mobile_sdk.CallbackExecutor;
import ads_mobile_sdk.ClickEvent;
import ads_mobile_sdk.CoroutineContextProvider;
import ads_mobile_sdk.EventLogListener;
import ads_mobile_sdk.FilterConfig;
import ads_mobile_sdk.ListenerProperties;
import ads_mobile_sdk.LoaderCallback;
import ads_mobile_sdk.ScopeHolder;
import ads_mobile_sdk.TimeProvider;

import request.AdLoadCallbackInfo;

public final class AdLoaderSession extends AdLoaderSessionBase {
    public AdLoaderSession(AdSession adSession, AdErrorReporter adError, ScopeHolder scope, Dk.I_2 coroutineScope,
                    CoroutineContextProvider coroutineContext, EventLogListener eventLogListener,
                    TimeProvider timeProvider, AdLoadCallbackInfo adLoadCallbackInfo, ClickEvent clickEvent,
                    long duration, int count, LoaderCallback adLoaderCallback, CallbackExecutor callbackExecutor,
                    FilterConfig filterConfig, String label, ListenerProperties listenerProperties) {
        // Arguments reach the base in declaration order, so any reordering of this constructor's
        // parameters needs the same change here.
        super(adSession, adError, scope, coroutineScope, coroutineContext, eventLogListener, timeProvider,
                adLoadCallbackInfo, clickEvent, duration, count, adLoaderCallback, callbackExecutor, filterConfig,
                label, listenerProperties);
    }

}
