/*
 * Builds, once at class load, a table mapping ThemeMode positions to switch case numbers:
 * positions 0, 1 and 2 map to 1, 2 and 3, and any other position stays 0 and takes the default
 * case.
 */
package app.screens;

import settings.theme.ThemeMode;

/** Ordinal-to-case lookup used by switches over {@link ThemeMode}. */
public abstract class ThemeModeIndexMap {
    public static final int[] $SwitchMap$theme$ThemeMode;

    static {
        int[] indices = new int[ThemeMode.values().length];
        try {
            ThemeMode mode = ThemeMode.SystemDefault;
            indices[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.SystemDefault;
            indices[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ThemeMode mode = ThemeMode.SystemDefault;
            indices[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$theme$ThemeMode = indices;
    }
}
