/*
 * Maps each Lifecycle.Event ordinal to a case number: ON_RESUME is 1, ON_PAUSE is 2, ON_DESTROY is
 * 3, and every other event is 0.
 */
package app.lifecycle.state;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMapThree {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // A constant that the runtime enum lacks raises NoSuchFieldError, which is caught so its
        // slot stays 0.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
