/*
 * Runnable whose type, fixed at construction, picks exactly one static call into the third-party
 * SDK classes named in the imports, made when the task runs. Types 0 to 28 each have their own
 * branch, and type 3 does nothing. Every other value, negatives included, runs
 * MetadataIndexer.a(). An instance carries no state beyond its type, so one class stands in for
 * many small tasks.
 */
package app.sdk.init;

import com.applovin.impl.q7;
import com.appsflyer.internal.AFj1rSDK;
import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.UserDataStore;
import com.facebook.appevents.aam.MetadataIndexer;
import com.facebook.appevents.iap.InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2;
import com.facebook.appevents.iap.InAppPurchaseAutoLogger;
import com.facebook.appevents.internal.ActivityLifecycleTracker;
import com.facebook.internal.instrument.anrreport.ANRDetector;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.inmobi.media.E3_2;
import com.inmobi.media.F5_2;
import com.inmobi.media.Sk;
import com.inmobi.media.Yk_2;
import com.inmobi.media.ai;
import com.inmobi.sdk.InMobiSdk;
import com.mbridge.msdk.config.component.common.util.d_2;
import com.vungle.ads.internal.AnalyticsClient;

import io.appmetrica.analytics.impl.q0_2;

/**
 * Runnable that performs one SDK call, selected by type.
 */
public final class SdkInitTask implements Runnable {

    /**
     * Read on every run; the switch has no range check, so an unexpected value selects the default
     * MetadataIndexer call.
     */
    public final int type;

    public SdkInitTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: ANRDetector.a(); break;
            case 1: {
                // Reading the static field initializes the receiver class.
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
            }
            case 2: AnalyticsClient.a(); break;
            // Type 3 runs nothing, so scheduling it has no effect.
            case 3: break;
            case 4: E3_2.a(); break;
            // Types 5 to 10 each reach a different static method of F5_2: F, N, P, L, J and H, in
            // that order.
            case 5: F5_2.F(); break;
            case 6: F5_2.N(); break;
            case 7: F5_2.P(); break;
            case 8: F5_2.L(); break;
            case 9: F5_2.J(); break;
            case 10: F5_2.H(); break;
            case 11: Sk.b(); break;
            case 12: Yk_2.d(); break;
            case 13: ai.c(); break;
            case 14: InMobiSdk.b(); break;
            case 15: d_2.d(); break;
            case 16: q7.c(); break;
            case 17: AFj1rSDK.a(); break;
            case 18: {
                AnalyticsUserIDStore.a();
                break;
            }
            // Types 19 and 20 call two different static methods of AppEventQueue, f and e.
            case 19: {
                AppEventQueue.f();
                break;
            }
            case 20: {
                AppEventQueue.e();
                break;
            }
            case 21: {
                AppEventsLoggerImpl.Companion.b();
                break;
            }
            case 22: {
                UserDataStore.c();
                break;
            }
            // Types 23 to 26 come in pairs: two methods on the in-app purchase tracker class, then
            // two on InAppPurchaseAutoLogger, with b numbered before a in each pair.
            case 23: {
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.b();
                break;
            }
            case 24: {
                InAppPurchaseActivityLifecycleTracker$initializeIfNotInitialized$2.a();
                break;
            }
            case 25: {
                InAppPurchaseAutoLogger.b();
                break;
            }
            case 26: {
                InAppPurchaseAutoLogger.a();
                break;
            }
            case 27: {
                ActivityLifecycleTracker.c();
                break;
            }
            case 28: {
                q0_2.e();
                break;
            }
            // Reached for type 29 and above and for any negative type.
            default: {
                MetadataIndexer.a();
                break;
            }
        }
    }

    // Does nothing.
    private void doNothing() {
    }
}
