/*
 * Boolean callback that updates cooling state on an AiHomeViewModel. True sets the remaining
 * cooling time to 0. False records the current time as the cooling start and starts a timer of
 * 86,400,000 ms, which is 24 hours. The type field picks a switch branch, but all three branches
 * run the same steps.
 */
package app.common;

import ai.generator.AiHomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreferenceToggleListener implements Function1 {
    public final int type;
    public final AiHomeViewModel prefs;

    public PreferenceToggleListener(AiHomeViewModel prefs, int type) {
        this.type = type;
        this.prefs = prefs;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing cast: a null argument throws NullPointerException and a non-Boolean throws
        // ClassCastException.
        boolean z = (Boolean) obj;
        switch (this.type) {
            case 0:
                if (z) {
                    this.prefs.setRemainingCoolingTime(0L);
                    return Unit.INSTANCE;
                }
                this.prefs.setCoolingStartedTime(System.currentTimeMillis());
                this.prefs.startCoolingTimer(86400000L);
                return Unit.INSTANCE;
            case 1:
                if (z) {
                    this.prefs.setRemainingCoolingTime(0L);
                    return Unit.INSTANCE;
                }
                this.prefs.setCoolingStartedTime(System.currentTimeMillis());
                this.prefs.startCoolingTimer(86400000L);
                return Unit.INSTANCE;
            default:
                if (z) {
                    this.prefs.setRemainingCoolingTime(0L);
                    return Unit.INSTANCE;
                }
                this.prefs.setCoolingStartedTime(System.currentTimeMillis());
                this.prefs.startCoolingTimer(86400000L);
                return Unit.INSTANCE;
        }
    }
}
