/*
 * Builds three static int arrays, filled once when the class is initialised, that map an enum
 * constant's ordinal to a small case number starting at 1, for switch statements over
 * RemoteConfigHelper.ModuleOnStart, LastActiveModule and SettingMode. Each array has one slot per
 * constant of its enum; slots left unset stay 0, which matches no case. Each assignment sits in
 * its own try, so a constant missing at run time raises NoSuchFieldError, leaves just that slot at
 * 0, and the remaining slots are still filled.
 */
package app.interstitial;

import settings.theme.SettingMode;

import com.landetor.core.firebase.RemoteConfigHelper;
import com.landetor.core.utils.LastActiveModule;

/** Ordinal lookup tables for switches over these enums. */
public abstract class ModuleSwitchMap {
    /**
     * Indexed by ModuleOnStart ordinal; RINGTONES through SLEEP_MUSIC give 1 to 7 in the order
     * written below.
     */
    public static final int[] $SwitchMap$com$bra$core$firebase$RemoteConfigHelper$ModuleOnStart;
    public static final int[] $SwitchMap$com$bra$core$utils$LastActiveModule;
    public static final int[] $SwitchMap$a8$SettingMode;

    static {
        // Sized from values(), so the ordinal of any constant, including one not listed below,
        // stays inside the array and reads as 0.
        int[] moduleOnStartMap = new int[RemoteConfigHelper.ModuleOnStart.values().length];
        try {
            moduleOnStartMap[RemoteConfigHelper.ModuleOnStart.RINGTONES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            moduleOnStartMap[RemoteConfigHelper.ModuleOnStart.WALLPAPERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            moduleOnStartMap[RemoteConfigHelper.ModuleOnStart.LIVE_WALLPAPERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            moduleOnStartMap[RemoteConfigHelper.ModuleOnStart.CALL_SCREENS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            moduleOnStartMap[RemoteConfigHelper.ModuleOnStart.BIRD_SOUNDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            moduleOnStartMap[RemoteConfigHelper.ModuleOnStart.CLASSICAL_MUSIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            moduleOnStartMap[RemoteConfigHelper.ModuleOnStart.SLEEP_MUSIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$core$firebase$RemoteConfigHelper$ModuleOnStart = moduleOnStartMap;
        // LastActiveModule gets ten cases in its own order; CALL_SCREENS is 3 here but 4 in the
        // ModuleOnStart array, so the two arrays cannot stand in for each other.
        int[] lastActiveModuleMap = new int[LastActiveModule.values().length];
        try {
            lastActiveModuleMap[LastActiveModule.RINGTONES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            lastActiveModuleMap[LastActiveModule.WALLPAPERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            lastActiveModuleMap[LastActiveModule.CALL_SCREENS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            lastActiveModuleMap[LastActiveModule.LIVE_WALLPAPERS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            lastActiveModuleMap[LastActiveModule.BIRD_SOUNDS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            lastActiveModuleMap[LastActiveModule.CLASSICAL_MUSIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            lastActiveModuleMap[LastActiveModule.SLEEP_MUSIC.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            lastActiveModuleMap[LastActiveModule.STICKERS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            lastActiveModuleMap[LastActiveModule.UNIT_CONVERTER.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            lastActiveModuleMap[LastActiveModule.VOICE_RECORDER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$core$utils$LastActiveModule = lastActiveModuleMap;
        int[] settingModeMap = new int[SettingMode.values().length];
        try {
            // Slots 0 and 1 are written by position rather than through ordinal(), getting 1 and
            // 2; this needs SettingMode to have at least two constants, since a shorter array
            // throws ArrayIndexOutOfBoundsException, which these catches do not handle.
            SettingMode mode = SettingMode.SystemDefault;
            settingModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SettingMode mode = SettingMode.SystemDefault;
            settingModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$a8$SettingMode = settingModeMap;
    }
}
