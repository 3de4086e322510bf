/*
 * Builds a static table from LastActiveModule ordinals to the case numbers 1 to 8, which a switch
 * over that enum can index so it does not depend on the enum's declaration order.
 */
package app.common;

import com.landetor.core.utils.LastActiveModule;

public abstract class ModuleSwitchMap {
    public static final int[] $SwitchMap$com$bra$core$utils$LastActiveModule;

    static {
        // Sized by the enum's current length, so any constant not listed below keeps the default
        // 0.
        int[] is = new int[LastActiveModule.values().length];
        // If a listed constant is missing from the enum at run time, NoSuchFieldError is caught
        // and only that entry is skipped.
        try {
            is[LastActiveModule.RINGTONES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LastActiveModule.WALLPAPERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[LastActiveModule.CALL_SCREENS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[LastActiveModule.LIVE_WALLPAPERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[LastActiveModule.CLASSICAL_MUSIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[LastActiveModule.SLEEP_MUSIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            is[LastActiveModule.BIRD_SOUNDS.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            is[LastActiveModule.CALTENOR.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$core$utils$LastActiveModule = is;
    }
}
