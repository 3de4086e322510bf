/*
 * Packs the arguments of a deferred call into final fields so that run() can make that call later,
 * for example on another thread. Each constructor fixes which action kind selects and which
 * argument slot holds what, and run() casts the shared Object fields back to the types that action
 * expects. Kinds 3 and 4 both end in EventReporter.report, using the reporter's own session and
 * provider and the data of an AdConfig held in an H_2's c_4 field.
 */
package app.dispatch3;

import config.AdConfig;

import provider.DataProvider;

import com.google.android.gms.common.api.internal.H_2;
import com.my.tracker.obfuscated.e0_2;
import com.vungle.ads.internal.AnalyticsClient;
import com.vungle.ads.internal.protos.Sdk;
import com.vungle.ads.internal.util.s_2;

import adview.EventReporter;

import java.util.Map;

public final class DispatchRunnable implements Runnable {
    // selects the action run() performs
    public final int kind;
    public final Object target, arg, value;
    public final long time;

    /**
     * This is the only constructor that takes kind from the caller: run() handles 1 and 2 for an
     * e0_2 target, with value a Map for 1 and a String for 2. Any other number falls to the
     * default branch, whose casts expect an EventReporter.
     */
    public DispatchRunnable(e0_2 target, String arg, Object value, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.value = value;
        this.time = time;
    }

    public DispatchRunnable(Sdk.SDKMetric.SDKMetricType target, long time, s_2 value, String arg) {
        this.kind = 0;
        this.target = target;
        this.time = time;
        this.value = value;
        this.arg = arg;
    }

    /**
     * Kind 4 is served by the default branch, so here arg, not value, carries the H_2.
     */
    public DispatchRunnable(EventReporter target, model.Item value, long time, H_2 arg) {
        this.kind = 4;
        this.target = target;
        this.value = value;
        this.time = time;
        this.arg = arg;
    }

    /**
     * Kind 3 puts the H_2 in value and the event name in arg, the reverse of kind 4.
     */
    public DispatchRunnable(EventReporter target, String arg, long time, H_2 value) {
        this.kind = 3;
        this.target = target;
        this.arg = arg;
        this.time = time;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                s_2 value = (s_2) this.value;
                String arg = (String) this.arg;
                AnalyticsClient.b((Sdk.SDKMetric.SDKMetricType) this.target, this.time, value, arg);
                return;
            }
            case 1: {
                Map value = (Map) this.value;
                long time = this.time;
                e0_2.g((e0_2) this.target, (String) this.arg, value, time);
                return;
            }
            case 2: {
                String value = (String) this.value;
                long time = this.time;
                e0_2.w((e0_2) this.target, (String) this.arg, value, time);
                return;
            }
            case 3: {
                EventReporter target = (EventReporter) this.target;
                AdConfig config = (AdConfig) ((H_2) this.value).c_4;
                String arg = (String) this.arg;
                long time = this.time;
                target.report(arg, target.session, target.provider, time, config.data);
                return;
            }
            default: {
                EventReporter target = (EventReporter) this.target;
                model.Item value = (model.Item) this.value;
                AdConfig config = (AdConfig) ((H_2) this.arg).c_4;
                DataProvider provider = target.provider;
                long time = this.time;
                // The item's key becomes the reported event name, where kind 3 uses arg instead.
                target.report((String) value.key, target.session, provider, time, config.data);
                return;
            }
        }
    }
}
