/*
 * Builds, once at class load, an int table from each LastActiveModule ordinal to a fixed case
 * number, RINGTONES 1 through SLEEP_MUSIC 8, so switches over the module keep stable labels even
 * if the enum is reordered.
 */
package app.vellara;

import com.landetor.core.utils.LastActiveModule;

/**
 * Maps last active module ordinals to switch case labels.
 */
public abstract class LastActiveModuleSwitchMap {
    public static final int[] $SwitchMap$com$bra$core$utils$LastActiveModule;

    static {
        // Every ordinal indexes this array; slots for constants not listed below stay 0 and match
        // no case.
        int[] map = new int[LastActiveModule.values().length];
        try {
            // A constant absent at run time raises NoSuchFieldError inside its own try, so only
            // that slot is skipped and later ones still load.
            map[LastActiveModule.RINGTONES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LastActiveModule.CALTENOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LastActiveModule.WALLPAPERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[LastActiveModule.CALL_SCREENS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[LastActiveModule.LIVE_WALLPAPERS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[LastActiveModule.BIRD_SOUNDS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[LastActiveModule.CLASSICAL_MUSIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[LastActiveModule.SLEEP_MUSIC.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$core$utils$LastActiveModule = map;
    }
}
