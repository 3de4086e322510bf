/*
 * Builds, once when the class loads, an int table from each UtilsCallScreen.CallScreenRequestType
 * ordinal to a fixed case number, ACCEPT_ICON 1 through VIDEO 5, so switches keep stable labels
 * whatever the enum's order.
 */
package app.callscreen;

import com.landetor.animatedcallscreen.utils.UtilsCallScreen;

/**
 * Maps call screen request type ordinals to switch case labels.
 */
public abstract class CallScreenRequestTypeSwitchMap {
    public static final int[] $SwitchMap$com$bra$animatedcallscreen$utils$UtilsCallScreen$CallScreenRequestType;

    static {
        // Sized to the enum's constant count so every ordinal indexes it; a slot never assigned
        // stays 0, which matches no case.
        int[] map = new int[UtilsCallScreen.CallScreenRequestType.values().length];
        try {
            // Each entry has its own try, so a constant missing at run time skips only its own
            // slot.
            map[UtilsCallScreen.CallScreenRequestType.ACCEPT_ICON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[UtilsCallScreen.CallScreenRequestType.DECLINE_ICON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[UtilsCallScreen.CallScreenRequestType.FRAME_ICON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[UtilsCallScreen.CallScreenRequestType.MASK_ICON.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[UtilsCallScreen.CallScreenRequestType.VIDEO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bra$animatedcallscreen$utils$UtilsCallScreen$CallScreenRequestType = map;
    }
}
