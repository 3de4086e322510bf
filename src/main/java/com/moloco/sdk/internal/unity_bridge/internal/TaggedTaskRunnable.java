/*
 * Packs one deferred call into a Runnable: an integer kind picks a branch of run(), and three
 * untyped slots carry a receiver and two values that the branch casts back to concrete types. The
 * constructors only store values, and nothing happens until run() executes, on whatever thread the
 * handler or executor that received the instance uses. Some branches queue more work, such as kind
 * 7 posting a kind 8 instance to the resolve queue's handler to finish a resolve. Branches cover
 * ad-load failure reports, WebView start-up, paid-impression analytics, image and video loading
 * through a disk cache and HTTP, request upload and redirect steps, and response caching, while
 * the rest forward the three slots to a single call.
 */
package com.moloco.sdk.internal.unity_bridge.internal;

import app.player.PlayerBase;

import listener.CompletionListener;

import timeout.TimeoutSpec;

import ads_mobile_sdk.vo1;

import result.ResultDetails;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.support.v4.media.session.p_2;
import android.util.Base64OutputStream;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;

import com.google.android.gms.common.api.internal.H_2;
import com.google.android.gms.common.util.BiConsumer;
import com.google.firebase.messaging.r_2;
import com.moloco.sdk.internal.unity_bridge.MolocoUnityLoadCallback;
import com.moloco.sdk.publisher.MolocoAdError;
import com.my.tracker.obfuscated.B0_2;

import webview.WebFeatureFlags;
import webview.WebViewStartUpHelper;

import app.screens.PercentFormatter;

import ad.parser.AdResponseHandler;

import ad.banner.AdDataCollector;
import ad.banner.AdHttpClient;
import ad.banner.AdLog;
import ad.banner.AdResult;
import adsdk.AdResultListener;
import adsdk.AdSdkState;
import adsdk.DiskCache;
import ad.banner.DispatchAdapter;
import adsdk.HttpImageRequest;
import ad.banner.ImageLoadCallback;
import adsdk.MediaLoader;
import adsdk.PendingResolves;
import adsdk.ResolveCallback;
import adsdk.ResolveQueue;
import adsdk.ResolveResult;
import adsdk.ResultCallback;
import ad.banner.SdkDispatchTask;
import ad.banner.TaskRunnable;
import adsdk.VideoLoadCallback;

import analytics2.AnalyticsProvider;
import analytics2.AnalyticsTracker;
import analytics2.KeyValuePair;
import cache.DiskCacheProvider;
import collect.DataSnapshot;
import content.AdContentInfo;
import disclaimer.DisclaimerInfo;
import app.ltv.LtvTracker;
import nativead.NativeAdController;
import remote.ResponseCache;
import remote.ResponsePayload;
import remote.ResponseState;
import remote.ResponseStore;
import remote.SdkDispatch;
import remote.ServerResponse;
import remote.Session;
import request.RequestResult;
import resolve.ResolveRequest;
import response.ResponseHolder;
import retry.DelayedResolveTask;
import tracing.SysTrace;
import values.EntryValue;

import io.appmetrica.analytics.AppMetricaConfig;
import io.appmetrica.analytics.AppMetricaLibraryAdapterConfig;
import io.appmetrica.analytics.impl.L0_2;
import io.appmetrica.analytics.impl.b0_2;
import io.appmetrica.analytics.impl.t1_2;
import io.appmetrica.analytics.plugins.PluginErrorDetails;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.DeflaterOutputStream;

import dispatch.ResultDispatcher;
import dispatch.ResultPayload;

import transport.CallbackException;
import transport.ChunkReader;
import transport.EventSink;
import transport.ReadBuffer;
import transport.ReadCallbackSource;
import transport.UploadSink;
import transport.UploadSinkBase;

import kotlin.collections.CollectionsKt;

import adinfo.AdObject;
import adinfo.AdResponseInfo;
import adinfo.PaidValue;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONException;
import org.json.JSONObject;

import yads.b8_2;
import yads.bl1;
import yads.cq3;
import yads.fr3;
import yads.g31;
import yads.gl1;
import yads.iv0;
import yads.jl1;
import yads.jm1;
import yads.ka0;
import yads.kl1;
import yads.km1;
import yads.lm1;
import yads.mn;
import yads.pk1;
import yads.ri3;
import yads.s9_2;
import yads.sj_2;
import yads.ug3;
import yads.us1;
import yads.uz;
import yads.vb2;
import yads.vi3;
import yads.yn;

/**
 * Immutable carrier of one deferred call; the same instance can be run more than once, and each
 * run repeats the whole branch.
 */
public final class TaggedTaskRunnable implements Runnable {
    // Selects which deferred call run() performs.
    public final int kind;
    /**
     * The role of target, payload and argument changes with kind, and each case casts them to the
     * types it expects, so a slot of the wrong type causes a ClassCastException only when run()
     * executes, not at construction.
     */
    public final Object target;
    public final Object payload;
    public final Object argument;

    /**
     * Fixes kind 11; the error details go into argument and the message into payload, which is the
     * order that case 11 reads them back.
     */
    public TaggedTaskRunnable(L0_2 reporter, PluginErrorDetails pluginErrorDetails, String message) {
        kind = 11;
        target = reporter;
        this.argument = pluginErrorDetails;
        payload = message;
    }

    /**
     * General form used for every other kind, including the kind 8 completion that case 7 builds.
     */
    public TaggedTaskRunnable(Object target, Object payload, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.argument = argument;
    }

    /**
     * Fixes kind 9; the network name goes into payload, the content info into target and the
     * context into argument, matching the reads in case 9.
     */
    public TaggedTaskRunnable(String network, AdContentInfo contentInfo, Context context) {
        kind = 9;
        payload = network;
        target = contentInfo;
        argument = context;
    }

    @Override
    public final void run() {
        // Kinds 0 to 28 have their own branches; any other value, including a negative one, falls
        // to the default branch.
        switch (kind) {
            // Kinds 0 and 1 differ only in the error type that is cast before calling toString();
            // the payload string and the error text both go to the load-failure callback.
            case 0: {
                String errorMessage = ((MolocoAdError.AdCreateError) (this.argument)).toString();
                ((MolocoUnityLoadCallback) this.target).onAdLoadFailed((String) this.payload, errorMessage);
                return;
            }
            case 1: {
                String errorMessage = ((MolocoAdError) (this.argument)).toString();
                ((MolocoUnityLoadCallback) this.target).onAdLoadFailed((String) this.payload, errorMessage);
                return;
            }
            // Starts WebView on request; the Uri read and getWebViewClassLoader() call run first
            // so that WebView classes are loaded before either start-up path.
            case 2: {
                Uri uri = WebViewCompat.a;
                WebView.getWebViewClassLoader();
                boolean supported = WebFeatureFlags.START_UP.isSupported();
                Object config = this.target;
                Object callback = this.payload;
                // When the start-up feature is supported, the helper runs start-up and reports
                // through a wrapper around the callback; otherwise the fallback below runs.
                if (supported) {
                    WebViewStartUpHelper.INSTANCE.startUp((WebViewStartUpConfig) config, new B0_2(((WebViewCompat.WebViewStartUpCallback) callback), 2));
                } else {
                    // Asking for the default user agent forces WebView initialization on the
                    // current thread, and this happens only when the config requests UI-thread
                    // start-up tasks.
                    if (((WebViewStartUpConfig) config).shouldRunUiThreadStartUpTasks()) {
                        WebSettings.getDefaultUserAgent(((Context) this.argument).getApplicationContext());
                    }
                    // In the fallback the callback is always posted to the main looper, so it runs
                    // later on the main thread even when this task already runs there.
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).post(new r_2(((WebViewCompat.WebViewStartUpCallback) callback), 13));
                    return;
                }
                return;
            }
            // Records one paid impression of a native ad: revenue trackers are updated, then a
            // paid-impression log and three analytics events are sent.
            case 3: {
                AdObject nativeAd = (vo1) this.payload;
                nativeAd.getResponseInfo();
                NativeAdController controller = (NativeAdController) this.target;
                PaidValue adValue = (PaidValue) this.argument;
                double microsValue = adValue.valueMicros;
                LtvTracker ltvTracker = controller.adsRevenueHelper;
                ltvTracker.trackRevenue(microsValue);
                long micros = adValue.valueMicros;
                // The revenue passes to addAdRevenue in micros; it is divided by one million only
                // for the events below, so 1,500,000 micros become 1.5.
                double revenue = (double) micros;
                ltvTracker.addAdRevenue(revenue);
                String microsText = String.valueOf(micros);
                String precision = adValue.precisionType.toString();
                AdResponseInfo responseInfo = nativeAd.getResponseInfo();
                // String.valueOf on a null response id gives the text "null", so a missing
                // response info still yields a non-null id string here and in the later events.
                String responseId = String.valueOf(responseInfo == null ? null : responseInfo.responseId);
                controller.eventHelper.logPaidAdImpression(microsText, adValue.currencyCode, precision, controller.adUnitId, responseId);
                KeyValuePair[] params = new KeyValuePair[6];
                String adKey = controller.getAdKey();
                AnalyticsProvider analyticsProvider = AnalyticsProvider.Firebase;
                List<? extends AnalyticsProvider> providers = CollectionsKt.listOf(analyticsProvider);
                params[0] = new KeyValuePair("ad_format", "native");
                String adUnitId = controller.adUnitId;
                params[1] = new KeyValuePair("ad_unit_id", adUnitId);
                params[2] = new KeyValuePair("ad_placement", adKey);
                // The same converted value is reused in both analytics events.
                double value = revenue / 1e6;
                params[3] = new KeyValuePair("value", Double.valueOf(value));
                params[4] = new KeyValuePair("currency", "USD");
                AnalyticsTracker analyticsTracker = controller.eventHelper;
                params[5] = new KeyValuePair("module_name", analyticsTracker.getModuleName());
                analyticsTracker.logEvent(providers, false, "paid_ad_impression_new", params);
                AdResponseInfo responseInfo2 = nativeAd.getResponseInfo();
                LtvTracker.trackImpression(String.valueOf(responseInfo2 != null ? responseInfo2.responseId : null), new KeyValuePair("ad_type", "native"), new KeyValuePair("ad_unit", adUnitId));
                AdResponseInfo responseInfo3 = nativeAd.getResponseInfo();
                String mediationGroup;
                BaseBundle extras;
                // Falls back to an empty string when response info, its extras or the mediation
                // group entry is missing, so the event always has that key.
                if (responseInfo3 == null || (extras = responseInfo3.extras) == null
                        || (mediationGroup = extras.getString("mediation_group_name")) == null) {
                    mediationGroup = "";
                }
                List<? extends AnalyticsProvider> providers2 = CollectionsKt.listOf(analyticsProvider);
                KeyValuePair[] params2 = new KeyValuePair[7];
                params2[0] = new KeyValuePair("ad_platform", "admob");
                AdResponseInfo responseInfo4 = nativeAd.getResponseInfo();
                params2[1] = new KeyValuePair("ad_source", String.valueOf(responseInfo4 != null ? responseInfo4.responseId : null));
                params2[2] = new KeyValuePair("ad_format", "native");
                params2[3] = new KeyValuePair("ad_placement", adKey);
                params2[4] = new KeyValuePair("value", Double.valueOf(value));
                params2[5] = new KeyValuePair("currency", "USD");
                params2[6] = new KeyValuePair("ad_mediation_group", mediationGroup);
                analyticsTracker.logEvent(providers2, false, "ads_impression", params2);
                return;
            }
            // Replaces the collector's snapshot with an empty map; the elapsed time is measured
            // across entering the collector's monitor, so it reflects how long this thread waited
            // for the lock.
            case 4: {
                AdDataCollector collector = (AdDataCollector) this.target;
                long startMillis = SystemClock.uptimeMillis();
                synchronized (collector) {
                    long endMillis = SystemClock.uptimeMillis();
                    collector.snapshot = new DataSnapshot(new HashMap(), endMillis - startMillis, 12);
                }
                return;
            }
            // Delivers the result to the listener at most once: the listener is cleared after the
            // call, so a later task of this kind with the same session does nothing.
            case 5: {
                p_2 session = (p_2) this.target;
                AdResultListener listener = (AdResultListener) session.e;
                if (listener != null) {
                    listener.onResult((AdResult) this.payload, (ResultDetails) this.argument);
                    session.e = null;
                }
                return;
            }
            // Loads an image for the loader, first from the disk cache and then over HTTP, and
            // always ends with onLoaded unless a load for the same url and callback is already
            // running.
            case 6: {
                PlayerBase loader = (MediaLoader) this.target;
                String url = (String) this.payload;
                if (loader.isAlreadyLoading(url, (ImageLoadCallback) this.argument)) {
                    AdLog.debug(null, "ImageLoader: can't load. Image already loading");
                } else {
                    HttpImageRequest request = new HttpImageRequest();
                    DiskCache diskCache = DiskCacheProvider.get();
                    // Stays false when there is no disk cache, so the network path runs in that
                    // case too.
                    boolean cached = false;
                    if (diskCache != null) {
                        Bitmap bitmap = null;
                        // Locking the cache object serializes opening, lookup and decoding with
                        // other users that lock the same cache instance.
                        synchronized (diskCache) {
                            diskCache.open();
                            File file = diskCache.getFile(url, ".img");
                            if (file.exists()) {
                                AdLog.debug(null, "DiskCache: Get image - " + file.getPath());
                                try {
                                    if (!file.exists()) {
                                        AdLog.debug(null, "DiskCache: File disappeared before reading: " + file.getPath());
                                    } else {
                                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                    }
                                } catch (OutOfMemoryError outOfMemory) {
                                    // Free memory and retry at half resolution
                                    System.gc();
                                    AdLog.error("DiskCache: OutOfMemoryError, trying once again");
                                    try {
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        // A sample size of 2 halves each dimension, so the retry
                                        // needs about a quarter of the pixel memory; a second
                                        // OutOfMemoryError only logs and leaves the bitmap null.
                                        options.inSampleSize = 2;
                                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                                    } catch (OutOfMemoryError secondOutOfMemory) {
                                        AdLog.error("DiskCache: OutOfMemoryError, called twice - " + outOfMemory);
                                    }
                                } catch (Throwable t) {
                                    AdLog.error("DiskCache: exception - " + t);
                                }
                            }
                        }
                        // A file that is missing or fails to decode leaves the bitmap null here,
                        // which counts as a cache miss.
                        request.result.data = bitmap;
                        cached = request.result.data != null;
                    } else {
                        AdLog.debug(null, "HttpImageRequest: Unable to open disk cache and get image - " + url);
                    }
                    // The network request is sent only on a cache miss.
                    if (!cached) {
                        RequestResult result = request.result;
                        HttpURLConnection connection = null;
                        try {
                            AdLog.debug(null, "HttpImageRequest: Send image request - " + url);
                            // Tags this thread's sockets for traffic accounting before the
                            // connection is opened.
                            TrafficStats.setThreadStatsTag(98543098);
                            connection = (HttpURLConnection) new URL(url).openConnection();
                            // Connect and read each time out after 10 seconds; a timeout lands in
                            // the catch block below as a failed result.
                            connection.setReadTimeout(10000);
                            connection.setConnectTimeout(10000);
                            connection.setInstanceFollowRedirects(true);
                            connection.setRequestProperty("connection", "close");
                            AdLog.prepareConnection(connection);
                            connection.connect();
                            int responseCode = connection.getResponseCode();
                            result.responseCode = responseCode;
                            // Only status 200 counts as success; any other code marks the result
                            // failed with the code in the error text and reads no body.
                            if (responseCode == 200) {
                                InputStream inputStream = connection.getInputStream();
                                // With a cache, the body is handed to saveToCache; without one it
                                // is decoded straight into memory through an 8 KB buffer.
                                if (diskCache != null) {
                                    request.saveToCache(diskCache, inputStream, url);
                                } else {
                                    BufferedInputStream stream = new BufferedInputStream(inputStream, 8192);
                                    result.data = BitmapFactory.decodeStream(stream);
                                    try {
                                        stream.close();
                                    } catch (Throwable t) {
                                        AdLog.debug(null, "HttpImageRequest: Load in memory error - " + t.getMessage());
                                    }
                                }
                            } else {
                                result.success = false;
                                result.error = "Image request error - response code " + responseCode;
                                AdLog.debug(null, "HttpImageRequest: " + (String) result.error);
                            }
                        } catch (Throwable t) {
                            result.success = false;
                            result.error = t.getMessage();
                            AdLog.debug(null, "HttpImageRequest: Image request error - " + (String) result.error);
                        }
                        // The connection is released after both success and failure, since
                        // exceptions are caught above and do not skip this step.
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                    // Reports whatever bitmap the request holds, which may be null after a
                    // failure, so the loader hears back once per started load.
                    loader.onLoaded(url, (Bitmap) request.result.data);
                }
                return;
            }
            // Resolves the request's url with the queue's environment and options; on failure it
            // may schedule a retry, and in all cases it posts a kind 8 completion to the queue's
            // handler.
            case 7: {
                ResolveQueue queue = (ResolveQueue) this.target;
                ResolveRequest request = (ResolveRequest) this.payload;
                ResolveResult result = AdResponseHandler.resolve((String) request.url, queue.environment, queue.options);
                // A retry is scheduled only on failure and only when a retry policy was given; its
                // delay comes from the policy's timeout spec.
                if (!result.isSuccess()) {
                    H_2 retryPolicy = (H_2) this.argument;
                    if (retryPolicy != null) {
                        long delay = ((TimeoutSpec) retryPolicy.c_4).delayMillis;
                        DelayedResolveTask retryTask = new DelayedResolveTask(queue, request, delay, retryPolicy);
                        queue.handler.postDelayed(retryTask, delay);
                    }
                }
                // The completion is posted even when a retry was scheduled, so the queue moves on
                // while the retry waits for its delay.
                TaggedTaskRunnable completion = new TaggedTaskRunnable(queue, request, 8, result);
                queue.handler.post(completion);
                return;
            }
            // Finishes a resolve on the queue's handler: removes the request from the pending ids,
            // releases or keeps its pending entry, reports errors and starts the next request.
            case 8: {
                ResolveQueue queue = (ResolveQueue) this.target;
                ArrayList pendingIds = queue.pendingIds;
                ResolveRequest request = (ResolveRequest) this.payload;
                long id = request.id;
                // Boxing to Long selects remove(Object), which removes the id by value; passing
                // the primitive would call remove(int) and treat it as an index.
                pendingIds.remove(Long.valueOf(id));
                ResolveResult result = (ResolveResult) this.argument;
                boolean success = result.isSuccess();
                PendingResolves pending = queue.pending;
                if (success) {
                    pending.release(id);
                } else {
                    int resultCode = result.resultCode;
                    // A failure with result code 4 keeps the pending entry and reports nothing;
                    // any other failure releases it and reports code 9000.
                    if (resultCode != 4) {
                        pending.release(id);
                        int responseCode = result.responseCode;
                        String error = result.error;
                        ResolveCallback resolveCallback = (ResolveCallback) request.callback;
                        String message = "resolve resultCode=" + resultCode + ", responseCode=" + responseCode + ", error=" + error + ", "
                                + resolveCallback.description;
                        int requestCode = resolveCallback.requestCode;
                        ResultCallback listener = resolveCallback.listener;
                        if (listener != null) {
                            // The listener takes precedence; the reporter is used only when no
                            // listener is set.
                            listener.onResult(requestCode, 9000, message);
                        } else {
                            resolveCallback.reporter.report(requestCode, 0, 9000, message);
                        }
                    }
                }
                // Called on every path, so one finished resolve always lets the queue continue.
                queue.next(null);
                return;
            }
            // Builds a JSON description of the ad content, compresses and encodes it, and sends it
            // with the HTTP client; nothing is sent when the JSON cannot be built.
            case 9: {
                String network = (String) this.payload;
                Context context = (Context) this.argument;
                AdContentInfo contentInfo = (AdContentInfo) this.target;
                String navigationType = contentInfo.navigationType;
                String storeType = contentInfo.storeType;
                String title = contentInfo.title;
                String ctaText = contentInfo.ctaText;
                String domain = contentInfo.domain;
                String ageRestrictions = contentInfo.ageRestrictions;
                String disclaimer = contentInfo.disclaimer;
                String description = contentInfo.description;
                // hasVideo is set only when AdLog.compare returns 1 for the duration against 0.0.
                int videoComparison = AdLog.compare(contentInfo.videoDuration, 0.0f);
                boolean hasVideo = videoComparison == 1;
                String json = null;
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("instance_id", AdSdkState.INSTANCE.identity.getInstanceId(context));
                    jsonObject.put("network", network);
                    jsonObject.put("navigationType", navigationType);
                    // The putIfNotEmpty calls leave out empty text fields, so the JSON carries
                    // only the fields that have content.
                    AdLog.putIfNotEmpty(jsonObject, "storeType", storeType);
                    AdLog.putIfNotEmpty(jsonObject, "title", title);
                    AdLog.putIfNotEmpty(jsonObject, "ctaText", ctaText);
                    AdLog.putIfNotEmpty(jsonObject, "domain", domain);
                    AdLog.putIfNotEmpty(jsonObject, "ageRestrictions", ageRestrictions);
                    AdLog.putIfNotEmpty(jsonObject, "disclaimer", disclaimer);
                    DisclaimerInfo disclaimerInfo = contentInfo.disclaimerInfo;
                    if (disclaimerInfo != null) {
                        JSONObject disclaimerJson = new JSONObject();
                        disclaimerJson.put("disclaimerType", disclaimerInfo.type);
                        disclaimerJson.put("disclaimerText", disclaimerInfo.text);
                        jsonObject.put("disclaimerInfo", disclaimerJson);
                    }
                    float rating = contentInfo.rating;
                    // Rating and votes are written as strings and only when positive, so a zero
                    // rating or zero votes is left out.
                    if (rating > 0.0f) {
                        jsonObject.put("rating", String.valueOf(rating));
                    }
                    int votes = contentInfo.votes;
                    if (votes > 0) {
                        jsonObject.put("votes", String.valueOf(votes));
                    }
                    AdLog.putIfNotEmpty(jsonObject, "description", description);
                    if (hasVideo) {
                        jsonObject.put("hasVideo", "true");
                    }
                    json = jsonObject.toString();
                } catch (JSONException ignored) {
                    // The context is not sent when it cannot be built.
                }
                // json stays null only when a JSONException interrupted the build.
                if (json != null) {
                    AdHttpClient adHttpClient = new AdHttpClient();
                    String encodedData;
                    // Deflate the JSON and Base64-encode it without line wrapping.
                    try (ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                        try (DeflaterOutputStream deflaterOutputStream = new DeflaterOutputStream(new Base64OutputStream(byteArrayOutputStream, 2))) {
                            deflaterOutputStream.write(json.getBytes());
                            deflaterOutputStream.close();
                            // The deflater is closed before the bytes are read, so the compressed
                            // data and encoding are complete when converted to text.
                            encodedData = byteArrayOutputStream.toString();
                        }
                    } catch (Throwable t) {
                        PercentFormatter.logFailure(null, new StringBuilder("EncryptionUtils: Cannot obtain bidder token - "), t);
                        // On an encoding failure the request is still sent, with an empty body.
                        encodedData = "";
                    }
                    // Sends the encoded context with no callback, so the outcome of the send is
                    // not observed here.
                    adHttpClient.send("https://ad.mail.ru/mobile/adcontext", encodedData, null);
                    return;
                }
                return;
            }
            // Loads a video file path for the loader: a cached file is used when present,
            // otherwise the video is downloaded into the disk cache, and onLoaded gets the path or
            // null.
            case 10: {
                PlayerBase loader = (MediaLoader) this.target;
                String url = (String) this.payload;
                String path = null;
                if (loader.isAlreadyLoading(url, (VideoLoadCallback) this.argument)) {
                    AdLog.debug(null, "VideoLoader: can't load. Video already loading");
                } else {
                    DiskCache diskCache = DiskCacheProvider.get();
                    // Unlike the image path, there is no in-memory fallback: without a disk cache
                    // no request is sent and the path stays null.
                    if (diskCache != null) {
                        synchronized (diskCache) {
                            diskCache.open();
                            File file = diskCache.getFile(url, ".mp4");
                            if (file.exists()) {
                                AdLog.debug(null, "DiskCache: Get path - " + file.getPath());
                                try {
                                    path = file.getAbsolutePath();
                                } catch (Throwable t) {
                                    AdLog.error("DiskCache: exception - " + t);
                                }
                            }
                        }
                        // Downloads only when the cache lookup found no file.
                        if (path == null) {
                            HttpURLConnection connection = null;
                            try {
                                AdLog.debug(null, "HttpVideoRequest: Send video request - " + url);
                                TrafficStats.setThreadStatsTag(98543098);
                                connection = (HttpURLConnection) new URL(url).openConnection();
                                connection.setReadTimeout(10000);
                                connection.setConnectTimeout(10000);
                                connection.setInstanceFollowRedirects(true);
                                connection.setRequestProperty("connection", "close");
                                AdLog.prepareConnection(connection);
                                connection.connect();
                                int responseCode = connection.getResponseCode();
                                if (responseCode == 200) {
                                    // Writes the response body into the cache and uses the saved
                                    // file's path; a null file leaves the path null.
                                    File file = diskCache.save(connection.getInputStream(), url);
                                    if (file != null) {
                                        path = file.getAbsolutePath();
                                    } else {
                                        AdLog.debug(null, new StringBuilder("HttpVideoRequest: ")
                                                .append("Video request error - can't save video to disk cache")
                                                .toString());
                                    }
                                } else {
                                    String message = "Video request error - response code " + responseCode;
                                    AdLog.debug(null, "HttpVideoRequest: " + message);
                                }
                            } catch (Throwable t) {
                                AdLog.debug(null, "HttpVideoRequest: Video request error - " + t.getMessage());
                            }
                            if (connection != null) {
                                connection.disconnect();
                            }
                        }
                    } else {
                        AdLog.debug(null, "HttpVideoRequest: Unable to open disk cache and load/save video " + url);
                    }
                    // Called whether or not a path was found, with null meaning the video is not
                    // available.
                    loader.onLoaded(url, path);
                }
                return;
            }
            // Kinds 11 to 13 forward their stored values to a single call on the target.
            case 11: {
                PluginErrorDetails errorDetails = (PluginErrorDetails) this.argument;
                String message = (String) this.payload;
                L0_2.a((L0_2) this.target, errorDetails, message);
                return;
            }
            case 12:
                b0_2.a((b0_2) this.target, (Context) this.payload, (AppMetricaLibraryAdapterConfig) this.argument);
                return;
            case 13:
                ((t1_2) this.target).b((Context) this.payload, (AppMetricaConfig) this.argument);
                return;
            // Dispatches the holder's code and payload with the completion listener from argument.
            case 14: {
                ResponseHolder responseHolder = (ResponseHolder) this.target;
                int code = responseHolder.code;
                ((ResultDispatcher) this.payload).dispatch(code, (ResultPayload) responseHolder.payload, (CompletionListener) this.argument);
                return;
            }
            // Hands the string key and entry value to the consumer.
            case 15:
                ((BiConsumer) this.target).accept((String) this.payload, (EntryValue) this.argument);
                return;
            // Runs an upload data provider callback inside a trace section named after the payload
            // text, so the work shows up in system traces.
            case 16: {
                ReadCallbackSource task = (ReadCallbackSource) this.argument;
                UploadSinkBase sink = (UploadSinkBase) this.target;
                SysTrace.begin("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + (String) this.payload
                        + " running callback");
                try {
                    ChunkReader chunkReader = ((UploadSink) sink).request;
                    try {
                        // An exception from the callback is passed to the request's fail method
                        // instead of escaping, so the upload executor keeps running.
                        task.run();
                    } catch (Throwable t) {
                        chunkReader.fail(new CallbackException("Exception received from UploadDataProvider", t));
                    }
                } catch (Throwable t) {
                    // If anything else throws, the trace section is still ended before rethrowing,
                    // and an error from ending it is attached as suppressed.
                    try {
                        Trace.endSection();
                    } catch (Throwable closeError) {
                        t.addSuppressed(closeError);
                    }
                    throw t;
                }
                // Normal exit ends the section opened by begin, keeping begin and end paired.
                Trace.endSection();
                return;
            }
            // Handles a redirect: the location is resolved against the current url, so a current
            // path of /x/y with location z becomes /x/z, and it is recorded as the pending
            // redirect and added to the url chain.
            case 17: {
                ChunkReader chunkReader = (ChunkReader) this.target;
                String uri = URI.create(chunkReader.currentUrl).resolve((String) this.payload).toString();
                chunkReader.pendingRedirectUrl = uri;
                chunkReader.urlChain.add(uri);
                ReadBuffer readBuffer = (ReadBuffer) this.argument;
                // The state change carries a follow-up task for the reader and read buffer.
                chunkReader.transitionStates(2, 3, new SdkDispatchTask(18, chunkReader, readBuffer));
                return;
            }
            // Delivers a failure to the request callback, then schedules metrics reporting and
            // lowers the engine's active request count.
            case 18: {
                UrlResponseInfo response = (UrlResponseInfo) this.payload;
                CronetException exception = (CronetException) this.argument;
                EventSink listener = (EventSink) this.target;
                ChunkReader reader = listener.request;
                // An exception thrown by the callback is handled by onCallbackException, so the
                // steps after it still run.
                try {
                    listener.callback.onFailed(reader, response, exception);
                } catch (Exception e) {
                    ChunkReader.onCallbackException(reader, "onFailed", e);
                }
                TaskRunnable metricsTask = new TaskRunnable(listener, 17);
                listener.request.execute(metricsTask, "maybeReportMetrics");
                // The count is decremented once per failure delivery, after the metrics task has
                // been scheduled.
                reader.engine.activeRequestCount.decrementAndGet();
                return;
            }
            // Stores a server response for the session: the response id is set first, then the
            // payload, if present, is cached under its key and the state is marked dirty.
            case 19: {
                DispatchAdapter adapter = ((SdkDispatch) this.target).adapter;
                String responseId = (String) this.payload;
                Session session = (Session) adapter.owner;
                session.responseId = responseId;
                ServerResponse serverResponse = (ServerResponse) this.argument;
                ResponsePayload responsePayload = serverResponse.getPayload();
                ResponseState state = session.state;
                if (responsePayload != null) {
                    ResponseStore store = state.store;
                    int key = serverResponse.getKey();
                    ResponseCache cache = store.cache;
                    cache.entries.put(key, responsePayload);
                    state.dirty = true;
                }
                // apply() runs even when no payload was cached, so the state is applied for every
                // response.
                state.apply();
                return;
            }
            // Kinds 20 to 28 pass target, payload and argument to one call each.
            case 20:
                bl1 handler = (bl1) this.target;
                handler.a((g31) this.payload, (gl1) this.argument);
                return;
            case 21:
                ((jl1) this.target).a((kl1) this.payload, (pk1) this.argument);
                return;
            case 22:
                jm1.a((jm1) this.target, (vi3) this.payload, (ri3) this.argument);
                return;
            case 23:
                lm1.a((lm1) this.target, (km1) this.payload, (Context) this.argument);
                return;
            case 24:
                mn.a((mn) this.target, (b8_2) this.payload, (cq3) this.argument);
                return;
            case 25:
                s9_2.a((vb2) this.target, (String) this.payload, (Map) this.argument);
                return;
            case 26:
                ((sj_2) this.target).b((iv0) this.payload, (ka0) this.argument);
                return;
            case 27:
                ((ug3) this.target).b((iv0) this.payload, (ka0) this.argument);
                return;
            case 28:
                us1.a((us1) this.target, (Context) this.payload, (uz) this.argument);
                return;
            // Every kind not handled above ends here, including values outside 0 to 28.
            default:
                yn.a((yn) this.target, (b8_2) this.payload, (fr3) this.argument);
        }
    }
}
