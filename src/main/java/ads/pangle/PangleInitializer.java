/*
 * Starts Pangle SDK initialization and hands its one result to every listener that asked while it
 * was running. initialize fails at once on an empty app ID, queues the listener while a start is
 * pending, answers success at once when already initialized, and otherwise queues it and calls
 * PAGSdk.init with this object as the SDK callback. success and fail clear the in-progress flag,
 * notify each queued listener and then empty the queue. Because fail leaves initialized false, the
 * next initialize call after a failure starts a fresh attempt.
 */
package ads.pangle;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.android.gms.ads.AdError;

import java.util.ArrayList;

public final class PangleInitializer implements PAGSdk.PAGInitCallback {
    public static PangleInitializer instance;
    public boolean initInProgress = false;
    public boolean initialized = false;
    /**
     * Listeners waiting on the current attempt; initialize fills it and success or fail drains it.
     */
    public final ArrayList<AdInitListener> pendingCallbacks = new ArrayList<>();
    public final SuspendTask sdkHelper = new SuspendTask();
    public final MediationHelper mediationHelper = new MediationHelper();

    public final void initialize(Context context, String appId, AdInitListener callback) {
        if (TextUtils.isEmpty(appId)) {
            AdError error = BundleProcessorProvider.createAdapterError(101, "Failed to initialize Pangle SDK. Missing or invalid App ID.");
            Log.w(PangleMediationAdapter.TAG, error.toString());
            callback.onInitializeFailed(error);
        } else {
            if (this.initInProgress) {
                this.pendingCallbacks.add(callback);
            } else {
                if (this.initialized) {
                    callback.onInitializeSuccess();
                } else {
                    this.initInProgress = true;
                    // The caller that starts the attempt is queued too, so success or fail answers
                    // it in the same loop as the others.
                    this.pendingCallbacks.add(callback);
                    // Tags the init with mediation and adapter version info, given as a JSON array
                    // of name/value pairs.
                    String mediationInfo = "[{\"name\":\"mediation\",\"value\":\"google\"},{\"name\":\"adapter_version\",\"value\":\"8.0.0.5.0\"}]";
                    PAGConfig config = new PAGConfig.Builder()
                            .appId(appId)
                            .setAdxId("207")
                            .setUserData(mediationInfo)
                            .build();
                    PAGSdk.init(context, config, this);
                }
            }
        }

    }

    @Override
    public final void fail(int code, String message) {
        this.initInProgress = false;
        this.initialized = false;
        AdError error = BundleProcessorProvider.createSdkError(code, message);

        for (AdInitListener listener : this.pendingCallbacks) {
            listener.onInitializeFailed(error);
        }

        // Clearing after the loop means each listener is told exactly once per attempt.
        this.pendingCallbacks.clear();
    }

    @Override
    public final void success() {
        this.initInProgress = false;
        this.initialized = true;

        for (AdInitListener listener : this.pendingCallbacks) {
            listener.onInitializeSuccess();
        }

        this.pendingCallbacks.clear();
    }
}
