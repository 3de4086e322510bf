/*
 * Builds, once at class load, a table indexed by AdFormat ordinal that gives ordinal 0 the case
 * number 1 and NATIVE the number 2, leaving every other slot at 0.
 */
package belnofen.internal;

import ads_mobile_sdk.AdFormat;

public abstract class AdFormatSwitchMap {
    public static final int[] $SwitchMap$ads_mobile_sdk$AdFormat;

    static {
        int[] switchMap = new int[AdFormat.values().length];
        try {
            // ordinal of the first constant
            switchMap[0] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            switchMap[AdFormat.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ads_mobile_sdk$AdFormat = switchMap;
    }
}
