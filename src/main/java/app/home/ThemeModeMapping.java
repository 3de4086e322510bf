/*
 * Maps ThemeMode ordinals to switch cases: ordinal 2 to case 1, ordinal 1 to case 2, and all
 * others to 0.
 */
package app.home;

import settings.theme.ThemeMode;

public abstract class ThemeModeMapping {
    public static final int[] $SwitchMap$settings$theme$ThemeMode;

    static {
        int[] iArr = new int[ThemeMode.values().length];
        iArr[2] = 1;
        iArr[1] = 2;
        $SwitchMap$settings$theme$ThemeMode = iArr;
    }
}
