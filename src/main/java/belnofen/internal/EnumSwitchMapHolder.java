/*
 * Builds once, at class initialization, a table indexed by AdFormatKind ordinal: ordinal 0 gets
 * label 1 and ordinal 1 gets label 2, other ordinals stay 0. Needs at least two constants, or
 * initialization fails on the array index.
 */
package belnofen.internal;

import ads_mobile_sdk.AdFormatKind;

/**
 * Maps {@link AdFormatKind} ordinals to switch labels.
 */
public abstract class EnumSwitchMapHolder {
    public static final int[] SWITCH_MAP;

    static {
        int[] map = new int[AdFormatKind.values().length];
        try {
            map[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AdFormatKind kind = AdFormatKind.NATIVE;
            map[1] = 2;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
