/*
 * Forwards callbacks from many library interfaces to targets bound when an instance is created.
 * Each instance holds a kind tag and two captured objects, and each interface method casts first
 * and second to the types that method expects before handing them on. Some methods switch on kind
 * to pick among several targets; others ignore kind and treat the pair the same way every time.
 * The code that creates an instance must pair kind with the interface method that will actually be
 * called, because a mismatched pair only fails at call time with a ClassCastException. The longest
 * path, kind 0 of apply, builds a request, runs a blocking remote fetch with a deadline, and
 * bounds the expiration time of the reply.
 */
package app.listener;

import Ui.e0_2;

import Uf.D_2;
import Uf.K_2;
import Uf.O_2;
import Uf.P_2;
import Uf.Q_2;
import Uf.W_2;
import Uf.d_2;
import Uf.e_2;
import Uf.q_2;

import ads_mobile_sdk.ms2;
import ads_mobile_sdk.u5_2;
import ads_mobile_sdk.ze_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;

import com.android.volley.Response;
import com.applovin.impl.j5_2;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.landetor.core.dynamic_features.bird_sounds.network.EvvaTorDataProcessor;
import com.landetor.core.dynamic_features.callscreen.network.CallScreenDataProcessor;
import com.landetor.core.dynamic_features.mellera.network.MelleRaDataProcessor;
import com.landetor.core.dynamic_features.live_wallpapers.network.LiveWallpaperDataProcessor;
import com.landetor.core.dynamic_features.ringtones.network.RingtonesDataProcessor;
import com.landetor.core.dynamic_features.sleepmusic.network.SleepMusicDataProcessor;
import com.landetor.core.dynamic_features.stickers.network.StickersDataProcessor;
import com.landetor.core.dynamic_features.wallpapers.network.WallpapersDataProcessor;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseCommonRegistrar;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import ad.banner.B0_2;
import ad.banner.B1_2;
import ad.banner.E0_2;
import ad.banner.E1_2;
import ad.banner.O1;
import ad.banner.Q0_2;
import ad.banner.U0_2;
import ad.banner.W3_2;
import ad.banner.d3_2;
import ad.banner.i1_2;

import java.security.GeneralSecurityException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import kotlin.jvm.functions.Function1;

/**
 * Implements every listener type at once. Which of its methods is meaningful for a given instance
 * depends only on what the creator stored in kind, first and second.
 */
public final class MultiTypeCallback implements Lj.c_2, Lj.a_2, StoredValueProvider, OnCompleteListener, k1.l_2, v.a_2,
        Response.Listener, ViewIndexingTrigger.OnShakeListener, com.google.ads.mediation.applovin.e_2, Continuation,
        com.mbridge.msdk.config.component.load.downloader.database.c_2.a_2, Hc.l_2,
        TabTitlesLayoutView.OnScrollChangedListener, Ue.d_2, Q0_2, d3_2 {
    /**
     * Selects the branch in methods that switch on it. The shown values are 0 and 1 in apply, 4 in
     * onComplete, 7 to 13 in onResponse, and 24 to 27 in a() and b(). Any other value falls to the
     * default branch of whichever method is called.
     */
    public final int kind;
    /**
     * Captured arguments, cast at call time with no null or type check here, so a wrong type
     * surfaces only when a callback fires.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values as given. Nothing is validated until a callback runs.
     */
    public MultiTypeCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Wraps every branch in a catch-all that rethrows through sneakyThrow, so checked exceptions
     * escape without being declared or wrapped.
     */
    @Override
    public final Object apply(Object input) {
        try {
            switch (this.kind) {
                // first supplies the client through its field e, second supplies the impression
                // list, and input supplies two identifying values used in the app info below.
                case 0: {
                    D_2 manager = (D_2) this.first;
                    Bg.d_2 impressions = (Bg.d_2) this.second;
                    e_2 installation = (e_2) input;
                    d_2 apiClient = manager.e;
                    // getClass() acts only as a null check: a null value throws
                    // NullPointerException here.
                    apiClient.getClass();
                    a4.a_2.D("Fetching campaigns from service.");
                    K_2 installer = apiClient.d;
                    installer.getClass();
                    // A failure to install the security provider is printed and ignored, so the
                    // fetch still goes ahead.
                    try {
                        ProviderInstaller.a(installer.a);
                    } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                        e.printStackTrace();
                    }
                    q_2 stubHolder = (q_2) apiClient.a.get();
                    Bg.g_2 requestBuilder = Bg.h_2.k();
                    Ke.h_2 app = apiClient.b;
                    app.a();
                    requestBuilder.h(app.c.e);
                    requestBuilder.f(impressions.g());
                    Je.a_2 clientInfoBuilder = Je.b_2.j();
                    // Client info records the SDK level as a string, the default locale, and the
                    // default time zone id.
                    clientInfoBuilder.h(String.valueOf(Build.VERSION.SDK_INT));
                    clientInfoBuilder.g(Locale.getDefault().toString());
                    clientInfoBuilder.i(TimeZone.getDefault().getID());
                    Context context = apiClient.c;
                    String versionName;
                    // A missing package is logged and leaves versionName null. TextUtils.isEmpty
                    // then skips both null and "", so the field is simply left unset.
                    try {
                        versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        Log.e("FIAM.Headless", "Error finding versionName : " + e.getMessage());
                        versionName = null;
                    }
                    if (!TextUtils.isEmpty(versionName)) {
                        clientInfoBuilder.f(versionName);
                    }
                    requestBuilder.g((Je.b_2) clientInfoBuilder.build_2());
                    Bg.e_2 appInfoBuilder = Bg.f_2.i();
                    Ke.h_2 appForIds = apiClient.b;
                    appForIds.a();
                    appInfoBuilder.h(appForIds.c.b);
                    appInfoBuilder.f(installation.a);
                    appInfoBuilder.g(installation.b.a);
                    requestBuilder.i((Bg.f_2) appInfoBuilder.build_2());
                    Bg.h_2 request = (Bg.h_2) requestBuilder.build_2();
                    L0.b_2 stub = stubHolder.a;
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    Ui.d_2 callOptions = (Ui.d_2) stub.d;
                    callOptions.getClass();
                    if (unit == null) {
                        Ui.k_2 ticker = Ui.s_2.e;
                        throw new NullPointerException("units");
                    }
                    // 30 second deadline for the fetch call
                    Ui.s_2 deadline = new Ui.s_2(unit.toNanos(30000L));
                    // Builds a new options object from the stub's options with only the deadline
                    // field replaced, and uses it for this call.
                    Ui.c_2 deadlineBuilder = Ui.d_2.b(callOptions);
                    deadlineBuilder.b = deadline;
                    Ui.d_2 deadlineOptions = new Ui.d_2(deadlineBuilder);
                    Ui.e_2 channel = (Ui.e_2) stub.c;
                    ll.e_2.j(channel, "channel");
                    // Lazily creates the method descriptor once. The second read inside the class
                    // lock stops two threads that both saw null from each building and storing
                    // their own.
                    G2.p_2 method = Bg.l_2.a;
                    if (method == null) {
                        synchronized (Bg.l_2.class) {
                            method = Bg.l_2.a;
                            if (method == null) {
                                e0_2 methodType = e0_2.UNARY;
                                // Joins the service name and the method name into the full name
                                // the channel dispatches on.
                                String fullName = G2.p_2.a("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                        "FetchEligibleCampaigns");
                                Bg.h_2 defaultRequest = Bg.h_2.j();
                                com.google.protobuf.x_2 registry = bj.c_2.a;
                                bj.b_2 requestMarshaller = new bj.b_2(defaultRequest);
                                Bg.j_2 defaultResponse = Bg.j_2.g();
                                bj.b_2 responseMarshaller = new bj.b_2(defaultResponse);
                                method = new G2.p_2(methodType, fullName, requestMarshaller, responseMarshaller, true);
                                Bg.l_2.a = method;
                            }
                        }
                    }
                    Logger logger = cj.e_2.a;
                    // A fresh executor is created for each fetch and attached to the options
                    // together with the blocking style. The loop below runs its queued work on the
                    // calling thread.
                    cj.c_2 executor = new cj.c_2();
                    cj.b_2 style = cj.b_2.BLOCKING;
                    Ui.c_2 callOptionsBuilder = Ui.d_2.b(deadlineOptions.c(cj.e_2.c, style));
                    callOptionsBuilder.c = executor;
                    Ui.g_2 call = channel.g(method, new Ui.d_2(callOptionsBuilder));
                    boolean interrupted = false;
                    Object result;
                    try {
                        cj.a_2 future;
                        try {
                            future = cj.e_2.b(call, request);
                        } catch (RuntimeException | Error e) {
                            cj.e_2.a(call, e);
                            throw null;
                        }
                        // Drain the executor on this thread until the response arrives
                        try {
                            while (!future.isDone()) {
                                try {
                                    // An interrupt does not end the loop. It sets the flag and
                                    // cancels the call through call.a, and the loop keeps draining
                                    // until the future reports done.
                                    executor.d();
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                    call.a("Thread interrupted", e);
                                }
                            }
                            // The executor is shut down only after the future is done, and then
                            // the response is taken from it.
                            executor.shutdown();
                            result = cj.e_2.c(future);
                        } catch (RuntimeException | Error e) {
                            cj.e_2.a(call, e);
                            throw null;
                        }
                    } finally {
                        // Re-asserts the interrupt status that was swallowed while waiting, so
                        // callers higher up still see it.
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    Bg.j_2 response = (Bg.j_2) result;
                    // Accepts the server's expiration only if it lies between now plus 1 minute
                    // and now plus 3 days. For example, a reply expiring 30 s from now fails the
                    // lower bound and is rebuilt to expire now + 86,400,000 ms. Each bound reads
                    // the clock separately, so the two "now" values can differ by a few ms.
                    if (response.h() >= TimeUnit.MINUTES.toMillis(1L) + System.currentTimeMillis()
                            && response.h() <= TimeUnit.DAYS.toMillis(3L) + System.currentTimeMillis()) {
                        return response;
                    }
                    // Expiration out of range: expire one day from now instead
                    Bg.i_2 responseBuilder = (Bg.i_2) response.toBuilder_2();
                    responseBuilder.f(TimeUnit.DAYS.toMillis(1L) + System.currentTimeMillis());
                    return (Bg.j_2) responseBuilder.build_2();
                }
                // Increments the input counter by one, for example from 4 to 5. It then builds a
                // new object from first with the updated counter set. second is only null-checked.
                case 1: {
                    P_2 counter = (P_2) input;
                    O_2 counterBuilder = P_2.l(counter);
                    counterBuilder.i();
                    counterBuilder.k(counter.getValue() + 1L);
                    P_2 updatedCounter = (P_2) counterBuilder.build_2();
                    Q_2 limitsBuilder = Uf.T.i((Uf.T) this.first);
                    ((Yf.b_2) this.second).getClass();
                    limitsBuilder.f(updatedCounter);
                    return (Uf.T) limitsBuilder.build_2();
                }
                // Any kind other than 0 or 1 lands here, passing first, the MotionEvent in second
                // and the input to the static helper.
                default: {
                    MotionEvent event = (MotionEvent) this.second;
                    j5_2 value = (j5_2) input;
                    return com.applovin.impl.sdk.ad.b_2.s((com.applovin.impl.sdk.ad.b_2) this.first, event, value);
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only satisfies the compiler's
            // return-path check.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 4 hands the TaskCompletionSource and the finished task to first. Every other kind
     * passes the Intent in second and ignores the task.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 4:
                ((ms2) this.first).a((TaskCompletionSource) this.second, task);
                return;
            default:
                ((com.google.firebase.messaging.g_2) this.first).a((Intent) this.second);
                return;
        }
    }

    /**
     * Ignores kind. It creates the ad with the unit id in second and registers the adapter as its
     * listener before loading, so the load callbacks reach the adapter.
     */
    @Override // com.google.ads.mediation.applovin.e_2
    public final void onInitializeSuccess() {
        com.google.ads.mediation.applovin.n adapter = (com.google.ads.mediation.applovin.n) this.first;
        adapter.c.getClass();
        MaxAppOpenAd maxAppOpenAd = new MaxAppOpenAd((String) this.second);
        adapter.d = maxAppOpenAd;
        maxAppOpenAd.setListener(adapter);
        MaxAppOpenAd maxAppOpenAd2 = adapter.d;
        if (maxAppOpenAd2 != null) {
            maxAppOpenAd2.loadAd();
        }
    }

    /**
     * Kinds 7 to 13 each route to their own processor, and any other kind goes to the wallpapers
     * processor. The response is cast to String and the Function1 in second is passed through.
     */
    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        switch (this.kind) {
            case 7:
                EvvaTorDataProcessor.onDataResponse((EvvaTorDataProcessor) this.first, (Function1) this.second, (String) obj);
                return;
            case 8:
                CallScreenDataProcessor.onDataResponse((CallScreenDataProcessor) this.first, (Function1) this.second, (String) obj);
                return;
            case 9:
                MelleRaDataProcessor.onDataResponse((MelleRaDataProcessor) this.first, (Function1) this.second, (String) obj);
                return;
            case 10:
                LiveWallpaperDataProcessor.onDataResponse((LiveWallpaperDataProcessor) this.first, (Function1) this.second, (String) obj);
                return;
            case 11:
                RingtonesDataProcessor.onDataResponse((RingtonesDataProcessor) this.first, (Function1) this.second, (String) obj);
                return;
            case 12:
                SleepMusicDataProcessor.onDataResponse((SleepMusicDataProcessor) this.first, (Function1) this.second, (String) obj);
                return;
            case 13:
                StickersDataProcessor.onDataResponse((StickersDataProcessor) this.first, (Function1) this.second, (String) obj);
                return;
            default:
                WallpapersDataProcessor.onDataResponse((WallpapersDataProcessor) this.first, (Function1) this.second, (String) obj);
                return;
        }
    }

    /**
     * Kind 26 and the default branch both call g() on first. Kind 27 calls g() on the field b of
     * first. Each branch still casts second first, so a wrong type there throws before g() runs.
     */
    @Override
    public final void a() {
        switch (this.kind) {
            case 26:
                String str = ((i1_2) this.second).B;
                ((B1_2) this.first).g();
                break;
            case 27:
                // Assigning an E1_2 to a B0_2 variable compiles only because E1_2 is a subtype of
                // B0_2.
                B0_2 owner = (E1_2) this.first;
                owner.getClass();
                Object obj = this.second;
                String str2 = ((ih.w_2) obj).B;
                owner.b.g();
                break;
            default:
                String str3 = ((O1) this.second).B;
                ((B1_2) this.first).g();
                break;
        }
    }

    /**
     * Kinds 24 and the default pass second to t() on the d field of first. Kind 25 uses the
     * listener field j instead and does nothing when it is null.
     */
    @Override
    public final void b() {
        switch (this.kind) {
            case 24:
                ((E0_2) this.first).d.t((i1_2) this.second);
                break;
            case 25:
                W3_2 listener = ((U0_2) this.first).j;
                if (listener != null) {
                    listener.t((i1_2) this.second);
                    break;
                }
                break;
            default:
                ((E0_2) this.first).d.t((O1) this.second);
                break;
        }
    }

    /**
     * Forwards the handle together with the Context and the second object to ze_2.a.
     */
    @Override // k1.l_2
    public final Object b(k1.k_2 handle) {
        return ze_2.a((Context) this.first, (u5_2) this.second, handle);
    }

    /**
     * Combines source.a() with the value from second; a GeneralSecurityException from the callee
     * propagates unchanged.
     */
    public final Object c(ue.f_2 source) throws GeneralSecurityException {
        return ((com.google.crypto.tink.internal.M_2) this.first).a(source.a(), ((com.google.crypto.tink.internal.N_2) this.second).a());
    }

    /**
     * Builds a new data source from the string in first and the player's media. It records the
     * source in player.r before returning, so each call replaces the player's previous reference.
     */
    @Override // Hc.l_2
    public final Hc.m_2 createDataSource() {
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.i_2 player = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.i_2) this.second;
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.o media = player.d;
        String str = (String) this.first;
        com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d_2 dataSource = new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.videoplayer.d_2(str, media);
        player.r = dataSource;
        return dataSource;
    }

    /**
     * Forwards the runtime provider, the error collector and the given string to the provider's
     * static helper.
     */
    public final Object d(String str) {
        return ExpressionsRuntimeProvider.a((ExpressionsRuntimeProvider) this.first, (ErrorCollector) this.second, str);
    }

    /**
     * Chooses its branch by field b of second rather than by kind. It returns a pair of the label
     * in first and a value read from the Context in the container. Null application info yields
     * "".
     */
    @Override
    public final Object e(Df.v_2 container) {
        Context context = (Context) container.a(Context.class);
        Object source = this.second;
        Object label = this.first;
        switch (((Ge.g_2) source).b) {
            case 11:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return new ig.a_2((String) label, applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "");
            case 12:
                ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                return new ig.a_2((String) label, applicationInfo2 != null ? String.valueOf(applicationInfo2.minSdkVersion) : "");
            case 13:
                // Checks run in a fixed order: tv, watch, auto, embedded. The first match wins, so
                // a device reporting both television and watch is labelled "tv", and one reporting
                // none of them gets "".
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                    return new ig.a_2((String) label, "tv");
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                    return new ig.a_2((String) label, "watch");
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                    return new ig.a_2((String) label, "auto");
                }
                if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                    return new ig.a_2((String) label, "embedded");
                }
                return new ig.a_2((String) label, "");
            default:
                // A null installer name maps to "". Otherwise the name passes through
                // FirebaseCommonRegistrar.a before being paired with the label.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return new ig.a_2((String) label, installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "");
        }
    }

    /**
     * Forwards the fetched settings in first and the string in second to the codeless manager.
     */
    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public final void onShake() {
        CodelessManager.b((FetchedAppSettings) this.first, (String) this.second);
    }

    /**
     * Forwards the CountDownLatch held in second, with first and the entry, to the static helper.
     */
    @Override // com.mbridge.msdk.config.component.load.downloader.database.c_2.a_2
    public final void a(com.mbridge.msdk.config.component.load.downloader.database.b_2 entry) {
        CountDownLatch countDownLatch = (CountDownLatch) this.second;
        com.mbridge.msdk.config.component.load.downloader.core.g_2.a((com.mbridge.msdk.config.component.load.downloader.core.g_2) this.first, countDownLatch, entry);
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Stores into owner.c the value derived from the object in second.
        W_2 owner = (W_2) this.first;
        owner.getClass();
        owner.c = Hj.g_2.a((Uf.T) this.second);
    }

    /**
     * Removes the key from owner's collection while holding owner's lock, so it serializes with
     * any other code that locks owner. It returns the task unchanged, so the continuation's result
     * is the original task.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        com.google.firebase.messaging.h_2 owner = (com.google.firebase.messaging.h_2) this.first;
        String key = (String) this.second;
        synchronized (owner) {
            ((androidx.collection.f_2) owner.b).remove(key);
        }
        return task;
    }

    /**
     * The cast to the erased type parameter is unchecked, so any Throwable, checked or not, is
     * rethrown as is without wrapping.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
