/*
 * Builds int tables when the class is loaded. Each table is indexed by an enum constant's position
 * in values(), is sized to that enum's constant count, and is filled with numbers counting up from
 * 1, so any slot that is never written reads 0. The static block is the only code that writes
 * these arrays. The single public field is assigned only after the platform and event tables have
 * both been filled.
 */
package analytics2;

/**
 * Abstract, with no constructors and no instance members, so all of its state is static.
 */
public abstract class EnumSwitchMaps {
    /**
     * Indexed by AnalyticsPlatform position: positions 0, 1, 3 and 2 hold 1, 2, 3 and 4. A
     * platform at position 3 therefore maps to 3, one at position 2 maps to 4, and any position
     * from 4 upward reads 0.
     */
    public static final int[] $SwitchMap$analytics2$AnalyticsPlatform;

    static {
        // Sized from values().length, so the fixed writes below need at least four platforms. A
        // shorter enum would raise ArrayIndexOutOfBoundsException, which these catch blocks do not
        // handle, so class initialization would fail.
        int[] platformMap = new int[AnalyticsPlatform.values().length];
        try {
            platformMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            // The constant is read inside the try. If it is absent at run time, the
            // NoSuchFieldError skips only this slot and leaves it at 0, and the rest of the static
            // block still runs.
            AnalyticsPlatform platform = AnalyticsPlatform.Firebase;
            platformMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsPlatform platform = AnalyticsPlatform.Firebase;
            platformMap[3] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsPlatform platform = AnalyticsPlatform.Firebase;
            platformMap[2] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // Event table: 18 slots receive 1 through 18 in write order. For example, position 13 gets
        // 1, position 7 gets 7 and position 1 gets 18. The write at position 57 needs at least 58
        // AnalyticsEvent constants.
        int[] eventMap = new int[AnalyticsEvent.values().length];
        try {
            eventMap[13] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[20] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[28] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[34] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[41] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[55] = 6;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[7] = 7;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[15] = 8;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[22] = 9;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[30] = 10;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[36] = 11;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[43] = 12;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[57] = 13;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[18] = 14;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[32] = 15;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[39] = 16;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[46] = 17;
        } catch (NoSuchFieldError unused) {
        }
        try {
            AnalyticsEvent event = AnalyticsEvent.LndPg_Loading_Scr;
            eventMap[1] = 18;
        } catch (NoSuchFieldError unused) {
        }
        // Set once, after every platform write above has run, so readers of the field only ever
        // see the finished table.
        $SwitchMap$analytics2$AnalyticsPlatform = platformMap;
        // Maps positions 0 to 5 directly to 1 to 6, e.g. position 4 gets 5. It needs at least six
        // LandingType constants, for the same bounds reason as the platform table.
        int[] typeMap = new int[LandingType.values().length];
        try {
            typeMap[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LandingType type = LandingType.ACTIVATION_LANDING;
            typeMap[1] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LandingType type = LandingType.ACTIVATION_LANDING;
            typeMap[2] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LandingType type = LandingType.ACTIVATION_LANDING;
            typeMap[3] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LandingType type = LandingType.ACTIVATION_LANDING;
            typeMap[4] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            LandingType type = LandingType.ACTIVATION_LANDING;
            typeMap[5] = 6;
        } catch (NoSuchFieldError unused) {
        }
    }
}
