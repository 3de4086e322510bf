/*
 * Holds an opcode and four untyped values and, when run, casts those values to the types that
 * opcode expects and hands them to one static helper, SDK call or analytics routine. The
 * constructors only store values, and all work happens in run, on whatever thread executes the
 * task. Most opcodes forward straight to a static method of an SDK class. Opcodes 6 and 7 log
 * ad-click analytics, opcode 8 writes user metadata to files, and opcode 28 starts an MBridgeSDK
 * init. Each branch depends on the constructor having put the right types in the right slots.
 */
package app.dispatch3;

import search.ClearSearchNavigationEvent;
import search.ClearSearchPayload;
import search.DialogButtonListener;
import search.SearchParams;

import ads.preload.AdPreloadManager;
import ads_mobile_sdk.dn2;
import ads_mobile_sdk.qc1;

import analytics2.AnalyticsProvider;
import analytics2.AnalyticsTracker;
import analytics2.KeyValuePair;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import common.CloseUtils;

import events.UserDataJson;
import events.UserDataStore;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;
import com.applovin.impl.f2_2;
import com.applovin.impl.g1_2;
import com.applovin.impl.g2_2;
import com.applovin.impl.i_2;
import com.applovin.impl.j_2;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.impl.p2_2;
import com.applovin.impl.s1_2;
import com.applovin.impl.sdk.EventServiceImpl;
import com.applovin.impl.sdk.l_2;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.impl.v2_2;
import com.applovin.sdk.AppLovinAd;
import com.appsflyer.internal.AFd1zSDK;
import com.appsflyer.internal.AFj1rSDK;
import com.google.ads.mediation.mintegral.MintegralMediationAdapter;
import com.google.android.gms.ads.mediation.InitializationCompleteCallback;
import com.google.android.ump.FormError;
import com.inmobi.media.Ha_2;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.mbridge.msdk.MBridgeSDK;
import com.my.tracker.obfuscated.b3_2;
import com.my.tracker.obfuscated.e0_2;
import com.my.tracker.obfuscated.l2_2;
import com.my.tracker.obfuscated.m0_2;
import com.my.tracker.obfuscated.q2_2;
import com.my.tracker.obfuscated.w0_2;
import com.my.tracker.obfuscated.w1_2;
import com.my.tracker.obfuscated.y2_2;
import com.my.tracker.personalize.PersonalizeApiClient;
import com.my.tracker.personalize.PersonalizeRequest;
import com.my.tracker.personalize.PersonalizeResponse;
import com.vungle.ads.internal.downloader.k_2;
import com.vungle.ads.internal.load.c_2;
import com.vungle.ads.internal.load.g_2;
import com.vungle.ads.internal.w2_2;

import io.appmetrica.analytics.impl.F0_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.collections.CollectionsKt;

import org.json.JSONObject;

import provider.Lazy;

import response.AdResponseInfo;

import session.UserDataRequest;

import app.dispatch5.TaskRouter;

/**
 * Runnable that performs one of several deferred calls, selected by its opcode.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. The values 0 to 28 each have their own case, and any other value,
     * including a negative one, reaches the default case.
     */
    public final int opcode;
    /**
     * The four slots have no fixed meaning, since what each holds depends on the opcode. Run casts
     * them without checking, so a wrongly typed value throws ClassCastException only when the task
     * runs, not when it is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores each argument in the field of the same name. The call order in run then decides where
     * each value lands: new DispatchTask(4, h, b, c, d) runs Ha_2.a(h, c, b, d), because case 4
     * passes third before second.
     */
    public DispatchTask(int opcode, Object first, Object second, Object third, Object fourth) {
        this.opcode = opcode;
        this.first  = first;
        this.second = second;
        this.third  = third;
        this.fourth = fourth;
    }

    // Same as the plain constructor, but takes the second and third values in swapped order.
    public DispatchTask(int opcode, Object first, Object third, Object second, Object fourth, boolean swapped) {
        // Each parameter still goes to the field of its own name, so a caller passing (op, a, b,
        // c, d, x) ends up with second == c and third == b.
        this.opcode = opcode;
        this.first  = first;
        this.third  = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Puts the Context in second, the slot that cases 0, 5, 13, 22, 24, 25 and 28 cast to Context.
     * The opcode comes last and is chosen by the caller.
     */
    public DispatchTask(Context context, Object first, Object third, Object fourth, int opcode) {
        this.opcode = opcode;
        this.second = context;
        this.first  = first;
        this.third  = third;
        this.fourth = fourth;
    }

    /**
     * Fixes opcode 26 and stores url in third and the request body in fourth, which case 26 reads
     * back. The static call then receives them in request-then-endpoint order.
     */
    public DispatchTask(PersonalizeApiClient personalizeApiClient, PersonalizeApiClient.OnCompleteListener onCompleteListener, PersonalizeRequest requestBody, String url) {
        this.opcode = 26;
        this.first  = personalizeApiClient;
        this.second = onCompleteListener;
        this.third  = url;
        this.fourth = requestBody;
    }

    /**
     * Fixes opcode 20 with slots laid out as case 20 reads them. The url held in third becomes the
     * first argument of ImageViewUtils.b.
     */
    public DispatchTask(final String url, final l_2 sdk, final ImageView imageView, final Uri imageFile) {
        this.opcode = 20;
        this.third  = url;
        this.first  = sdk;
        this.second = imageView;
        this.fourth = imageFile;
    }

    /**
     * Fixes opcode 24 and places the extras string in third and the callback in fourth. Case 24
     * casts these to the String and m0_2.b_2 arguments of m0_2.g, with the list from first passed
     * first.
     */
    public DispatchTask(ArrayList urls, String extras, m0_2.b_2 cb, Context context) {
        this.opcode = 24;
        this.first  = urls;
        this.second = context;
        this.third  = extras;
        this.fourth = cb;
    }

    @Override
    public void run() {
        // Every case casts its slots and makes one forwarding call, and each ends in break, so no
        // case falls through into the next.
        switch (opcode) {
            case 0:
            {
                // Passes the w2_2 held in first as the first argument, followed by the Context
                // from second, the app id from third and the Lazy from fourth.
                final String appId = (String) third;
                final Lazy logTlsProvider = (Lazy) fourth;
                w2_2.a((w2_2) first, (Context) second, appId, logTlsProvider);
                break;
            }
            case 1:
            {
                final ClearSearchNavigationEvent navigationEvent = (ClearSearchNavigationEvent) second;
                final SearchParams searchParams = (SearchParams) third;
                final DialogButtonListener dialogButtonListener = (DialogButtonListener) fourth;
                // Only the int action is read from the payload in first, so the rest of that
                // payload never reaches navigate.
                final int clearSearchAction = ((ClearSearchPayload)first).action;
                navigationEvent.navigate(clearSearchAction, searchParams, dialogButtonListener);
                break;
            }
            case 2:
            {
                // Cases 2 and 3 both call an overload of c_2.a. Case 2 keeps the k_2 in first,
                // while case 3 keeps a File in first and the k_2 in third, so the two layouts are
                // not interchangeable.
                final k_2 downloader = (k_2)first;
                final g_2 adLoadRequest = (g_2)second;
                final c_2  preLoadAdLoader = (c_2)third;
                final com.vungle.ads.internal.downloader.b_2 consent = (com.vungle.ads.internal.downloader.b_2)fourth;
                c_2.a(downloader, adLoadRequest, preLoadAdLoader, consent);
                break;
            }
            case 3:
            {
                final k_2 executor = (k_2)third;
                final g_2 context = (g_2)fourth;
                // The call order is file, c_2, k_2, g_2, which reads the slots as first, second,
                // third, fourth.
                final File file = (File)first;
                final c_2 server = (c_2)second;
                c_2.a(file, server, executor, context);
                break;
            }
            case 4:
            {
                // Passes third before second, so the three strings reach Ha_2.a in the order
                // third, second, fourth.
                Ha_2.a((Ha_2) first, (String) third, (String) second, (String) fourth);
            }
            break;
            case 5:
            {
                // InMobiSdk.a takes the context, listener, app id and JSON in that order, which
                // are read from slots second, first, third and fourth.
                final Context context = (Context)second;
                final JSONObject json = (JSONObject) fourth;
                final String appId = (String) third;
                final SdkInitializationListener listener = (SdkInitializationListener) first;
                InMobiSdk.a(context, listener, appId, json);
                break;
            }
            case 6:
            {
                // Logs two Firebase-only events for an interstitial click. The first is paid_ad_cl
                // with the placement, unit id and module name, and the second is ads_click with
                // the placement and ad source.
                final AdPreloadManager adManager = (AdPreloadManager)first;
                final qc1 ad = (qc1) fourth;
                final String interstitialAdUnitId = (String)second;
                final String location = (String)third;
                final AnalyticsTracker tracker = adManager.appEventsHelper;
                tracker.logEvent(
                        CollectionsKt.listOf(AnalyticsProvider.Firebase),
                        false,
                        "paid_ad_cl",
                        new KeyValuePair("ad_format", "interstitial"),
                        new KeyValuePair("ad_placement", location),
                        new KeyValuePair("ad_unit_id", interstitialAdUnitId),
                        new KeyValuePair("module_name", adManager.utils.moduleName())
                );
                final List<AnalyticsProvider> providers = CollectionsKt.listOf(AnalyticsProvider.Firebase);
                final KeyValuePair format = new KeyValuePair("ad_format", "interstitial");
                final KeyValuePair placement = new KeyValuePair("ad_placement", location);
                // When the response info is null, String.valueOf yields the text "null", so
                // ad_source is logged as "null" rather than left out.
                final AdResponseInfo responseInfo = ad.getResponseInfo();
                tracker.logEvent(providers, false, "ads_click", format, placement, new KeyValuePair("ad_source", String.valueOf(responseInfo != null ? responseInfo.adSourceName : null)));
                break;
            }
            case 7:
            {
                // Follows the same two-event sequence as case 6, but with ad_format set to
                // rewarded_video and the ad typed as dn2.
                final AdPreloadManager manager = (AdPreloadManager)first;
                final dn2 ad = (dn2) fourth;
                final String rewardedAdUnitId = (String)second;
                final String location = (String)third;
                final AnalyticsTracker tracker2 = manager.appEventsHelper;
                List<AnalyticsProvider> providers = CollectionsKt.listOf(AnalyticsProvider.Firebase);
                tracker2.logEvent(
                        providers,
                        false,
                        "paid_ad_cl",
                        new KeyValuePair("ad_format", "rewarded_video"),
                        new KeyValuePair("ad_placement", location),
                        new KeyValuePair("ad_unit_id", rewardedAdUnitId),
                        new KeyValuePair("module_name", manager.utils.moduleName())
                );
                List<AnalyticsProvider> providers2 = CollectionsKt.listOf(AnalyticsProvider.Firebase);
                final KeyValuePair format = new KeyValuePair("ad_format", "rewarded_video");
                final KeyValuePair placement = new KeyValuePair("ad_placement", location);
                // A null response info again makes ad_source the string "null".
                final AdResponseInfo responseInfo = ad.getResponseInfo();
                final AnalyticsTracker tracker3 = manager.appEventsHelper;
                tracker3.logEvent(providers2, false, "ads_click", format, placement, new KeyValuePair("ad_source", String.valueOf(responseInfo != null ? responseInfo.adSourceName : null)));
                break;
            }
            case 8:
            {
                // Requires second to be a non-null Map and fourth a non-null List, because isEmpty
                // is called on both whether or not a user id exists.
                final UserDataRequest request = (UserDataRequest)first;
                final String id = (String) ((AtomicMarkableReference) request.userId).getReference();
                final String key = (String)third;
                final UserDataStore store = (UserDataStore) request.store;
                // The id file is written only when the reference holds a non-null id. With a null
                // id that step is skipped, but the map and list steps below still run.
                if (id != null) {
                    final String userId = (String) ((AtomicMarkableReference) request.userId).getReference();
                    final File file = store.fileManager.userDataFile(key, "user-data");
                    BufferedWriter bufferedWriter = null;
                    try {
                        // The file body is a JSON object with the single key userId, for example
                        // {"userId":"u1"}.
                        final JSONObject userDataJson = new UserDataJson();
                        userDataJson.put("userId", userId);
                        final String string = userDataJson.toString();
                        // FileOutputStream is opened without append, so each run replaces whatever
                        // the user-data file held before.
                        bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file), UserDataStore.charset));
                        bufferedWriter.write(string);
                        bufferedWriter.flush();
                    } catch (final Exception ex) {
                        // Any failure while building the JSON or writing is logged at warn level
                        // and swallowed, so the persistence steps below still run.
                        Log.w("FirebaseCrashlytics", "Error serializing user metadata.", ex);
                    } finally {
                        // Runs on success and on failure, so the writer opened above is closed on
                        // both paths.
                        CloseUtils.closeOrLog(bufferedWriter, "Failed to close user metadata file.");
                    }
                }
                final Map keyData = (Map)second;
                // An empty map skips persistMap entirely, while a non-empty one is stored under
                // the same key with false as the third argument.
                if (!keyData.isEmpty()) {
                    store.persistMap(key, keyData, false);
                }
                List list = (List)fourth;
                // An empty list skips persistList, so an opcode-8 task can end up writing nothing
                // at all.
                if (!list.isEmpty()) {
                    store.persistList(key, list);
                }
                break;
            }
            case 9:
            {
                // Cases 9 and 10 share one slot layout but call different g1_2 methods: c for an
                // AppLovinNativeAdImpl and d for an adview a_2.
                final g1_2 impl = (g1_2)first;
                final Uri target = (Uri)fourth;
                final Activity view = (Activity) third;
                final AppLovinNativeAdImpl ad = (AppLovinNativeAdImpl) second;
                g1_2.c(impl, ad, view, target);
                break;
            }
            case 10:
            {
                final g1_2 impl = (g1_2)first;
                final Uri target = (Uri)fourth;
                final Activity view = (Activity) third;
                final com.applovin.impl.adview.a_2 ad = (com.applovin.impl.adview.a_2) second;
                g1_2.d(impl, ad, view, target);
                break;
            }
            case 11:
            {
                // The f2_2 from second is passed between the method string and the JSON option.
                final g2_2 impl = (g2_2)first;
                final String method = (String)third;
                final JSONObject option = (JSONObject)fourth;
                final f2_2 ad = (f2_2) second;
                g2_2.a(impl, method, ad, option);
                break;
            }
            case 12:
            {
                // The order matches the slots: j_2, its listener, then the two strings from third
                // and fourth.
                final j_2 fs = (j_2)first;
                final j_2.b_2 listener = (j_2.b_2)second;
                final String targetApp = (String)third;
                final String sdkKey = (String)fourth;
                j_2.a(fs, listener, targetApp, sdkKey);
                break;
            }
            case 13:
            {
                // The call takes the Activity from third before the Context from second, with the
                // i_2 from fourth last.
                final MaxFullscreenAdImpl impl = (MaxFullscreenAdImpl)first;
                final i_2 ad = (i_2)fourth;
                final Activity target = (Activity)third;
                final Context context = (Context) second;
                MaxFullscreenAdImpl.r(impl, target, context, ad);
                break;
            }
            case 14:
            {
                // As in case 4, the string in third goes before the one in second, and the
                // Activity from fourth comes last.
                final MaxFullscreenAdImpl impl = (MaxFullscreenAdImpl)first;
                final Activity target = (Activity)fourth;
                MaxFullscreenAdImpl.m(impl, (String) third, (String) second, target);
                break;
            }
            case 15:
            {
                // The Activity from third is passed before the observer from fourth and the
                // ViewGroup from second.
                final p2_2 viewParent = (p2_2)first;
                final AppLovinFullscreenAdViewObserver ad = (AppLovinFullscreenAdViewObserver) fourth;
                final Activity target = (Activity) third;
                final ViewGroup old = (ViewGroup)second;
                p2_2.d(viewParent, target, ad, old);
                break;
            }
            case 16:
            {
                // The static f takes the m0_2 and environment from third and fourth first, then
                // the form and FormError from first and second.
                final com.applovin.impl.privacy.cmp.a_2 form = (com.applovin.impl.privacy.cmp.a_2) first;
                final FormError formError = (FormError) second;
                final com.applovin.impl.m0_2 consentFlowInfo = (com.applovin.impl.m0_2) third;
                final com.applovin.impl.privacy.cmp.a_2.a_3 environment = (com.applovin.impl.privacy.cmp.a_2.a_3)fourth;
                com.applovin.impl.privacy.cmp.a_2.f(consentFlowInfo, environment, form, formError);
                break;
            }
            case 17:
            {
                // Passes the s1_2 first, then the string from third, the string from second and
                // the Throwable from fourth.
                final s1_2 impl = (s1_2)first;
                final String aFalse = (String)third;
                final String netEvent = (String)second;
                final Throwable throwable = (Throwable)fourth;
                s1_2.e(impl, aFalse, netEvent, throwable);
                break;
            }
            case 18:
            {
                // The postback url from third goes before the two maps, with the map in second
                // ahead of the one in fourth.
                final EventServiceImpl impl = (EventServiceImpl) first;
                final String postbackUrl = (String)third;
                final Map params = (Map)second;
                final Map covert = (Map)fourth;
                EventServiceImpl.b(impl, postbackUrl, params, covert);
                break;
            }
            case 19:
            {
                // The File from second is passed before the c_2 and a_2 values from third and
                // fourth.
                final com.applovin.impl.sdk.d_2 cacheManagerImplStatic = (com.applovin.impl.sdk.d_2)first;
                final com.applovin.impl.sdk.d_2.c_2 variable = (com.applovin.impl.sdk.d_2.c_2)third;
                final com.applovin.impl.sdk.d_2.a_2 type = (com.applovin.impl.sdk.d_2.a_2)fourth;
                final File file = (File)second;
                com.applovin.impl.sdk.d_2.b(cacheManagerImplStatic, file, variable, type);
                break;
            }
            case 20:
            {
                // The url comes first in the call even though it is stored in third.
                final l_2 sdk = (l_2)first;
                final ImageView view = (ImageView)second;
                final String url = (String) third;
                final Uri uri = (Uri)fourth;
                ImageViewUtils.b(url, sdk, view, uri);
                break;
            }
            case 21:
            {
                // Passes the listener, ad, view and error code, reading them from slots first,
                // second, third and fourth.
                final AppLovinAdViewEventListener appLovinAdViewEventListener = (AppLovinAdViewEventListener)first;
                final AppLovinAdViewDisplayErrorCode errorCode = (AppLovinAdViewDisplayErrorCode)fourth;
                final AppLovinAdView adView = (AppLovinAdView) third;
                final AppLovinAd ad = (AppLovinAd) second;
                v2_2.y(appLovinAdViewEventListener, ad, adView, errorCode);
                break;
            }
            case 22:
            {
                // The Context from second is passed before the Runnable from third and the
                // AFd1zSDK from fourth.
                final AFj1rSDK appsFlyer = (AFj1rSDK)first;
                final AFd1zSDK queue = (AFd1zSDK) fourth;
                final Runnable runnable = (Runnable) third;
                final Context key = (Context)second;
                AFj1rSDK.c(appsFlyer, key, runnable, queue);
                break;
            }
            case 23:
            {
                // The q2_2 from second comes before the Boolean from third in the call to l2_2.a.
                final l2_2 tracker = (l2_2)first;
                final Boolean flag = (Boolean)third;
                final q2_2 set = (q2_2)second;
                final b3_2 value = (b3_2)fourth;
                l2_2.a(tracker, set, flag, value);
                break;
            }
            case 24:
            {
                // The arguments go to m0_2.g in slot order first, third, fourth, second, the same
                // layout the fixed-opcode-24 constructor fills.
                final ArrayList ids = (ArrayList)first;
                final String postbackUrl = (String)third;
                final m0_2.b_2 debugMode = (m0_2.b_2)fourth;
                final Context source = (Context)second;
                m0_2.g(ids, postbackUrl, debugMode, source);
                break;
            }
            case 25:
            {
                // Casts inline and puts the Context from second first, ahead of the y2_2, e0_2 and
                // w1_2 values.
                w0_2.b((Context) second, (y2_2) first, (e0_2) third, (w1_2) fourth);
                break;
            }
            case 26:
            {
                // Mirrors case 27 in shape, but here the endpoint string sits in third and the
                // request in fourth.
                final PersonalizeApiClient client = (PersonalizeApiClient)first;
                final PersonalizeApiClient.OnCompleteListener listener = (PersonalizeApiClient.OnCompleteListener) second;
                final String endpoint = (String)third;
                final PersonalizeRequest request = (PersonalizeRequest)fourth;
                PersonalizeApiClient.a(client, listener, request, endpoint);
                break;
            }
            case 27:
            {
                // The request comes from third and the response from fourth, the reverse of where
                // case 26 keeps its request.
                PersonalizeApiClient client = (PersonalizeApiClient)first;
                PersonalizeApiClient.OnCompleteListener onComplete = (PersonalizeApiClient.OnCompleteListener) second;
                PersonalizeResponse response = (PersonalizeResponse) fourth;
                PersonalizeRequest request = (PersonalizeRequest) third;
                PersonalizeApiClient.c(client, onComplete, request, response);
                break;
            }
            case 28:
            {
                String TAG = MintegralMediationAdapter.TAG;

                // Reads the MBridgeSDK held in field m of the adapter in first. The Map from third
                // is an unchecked cast, so a wrongly typed map fails only inside init.
                MBridgeSDK sdk = ((MintegralMediationAdapter)first).m;
                // Wraps the Context and the InitializationCompleteCallback from fourth in a new
                // TaskRouter with opcode 28, and that router is what init receives as its
                // listener.
                sdk.init((Map<String, String>) third, (Context)second, new TaskRouter(28, (Context)second,(InitializationCompleteCallback)fourth));
                break;
            }
            default: {
                // Handles every opcode that has no case, treating first as an F0_2 and the other
                // three slots as strings.
                final F0_2 f02 = (F0_2) first;
                final String eventName = (String)third;
                final String source = (String)second;
                final String data = (String)fourth;
                // Passes the string from third ahead of the one from second, with fourth last.
                F0_2.a(f02, eventName, source, data);
            }
                break;
        }
    }

}
