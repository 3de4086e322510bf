/*
 * Maps each HORIZONTAL_ROW_TYPE ordinal to a case number from 1 to 6, in the order RINGTONES,
 * WALLPAPERS, LIVE_WALLPAPERS, CALL_SCREENS, CLASSICAL_MUSIC and SLEEP_MUSIC; any other row type
 * reads 0.
 */
package app.callscreen.categories;

import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE;

public abstract class HorizontalRowSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[HORIZONTAL_ROW_TYPE.values().length];
        // If the runtime enum lacks a constant, the NoSuchFieldError is swallowed, so that slot
        // stays 0 and the later entries are still filled.
        try {
            mapping[HORIZONTAL_ROW_TYPE.RINGTONES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HORIZONTAL_ROW_TYPE.WALLPAPERS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HORIZONTAL_ROW_TYPE.CALL_SCREENS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[HORIZONTAL_ROW_TYPE.SLEEP_MUSIC.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
