/*
 * Builds a static int table, sized to the count of SetAsType constants, once when the class loads,
 * and publishes it through the $SwitchMap$setas$SetAsType field.
 */
package app.evvator.ui;

import com.landetor.core.download.SetAsType;

public abstract class ToneTypeMapping {
    public static final int[] $SwitchMap$setas$SetAsType;

    static {
        // Slots 0, 3, 1, 2 and 5 receive 1, 2, 3, 4 and 5 in that order; any slot not assigned,
        // such as 4, keeps the default 0.
        int[] mapping = new int[SetAsType.values().length];
        try {
            // Each assignment sits in its own try, so a NoSuchFieldError from the enum constant
            // lookup skips only that entry and the rest are still filled.
            SetAsType type = SetAsType.RINGTONE;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetAsType type = SetAsType.RINGTONE;
            mapping[3] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetAsType type = SetAsType.RINGTONE;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetAsType type = SetAsType.RINGTONE;
            mapping[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetAsType type = SetAsType.RINGTONE;
            mapping[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$setas$SetAsType = mapping;
    }
}
