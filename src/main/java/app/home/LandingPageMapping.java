/*
 * Maps landing page enum constants to switch case numbers. There is one table for horizontal row
 * types and one for the other utility types. Each table has one slot per constant, and listed
 * constants get cases from 1 upward in order.
 */
package app.home;

import com.landetor.common.ui.universal.landingpage.data.HORIZONTAL_ROW_TYPE;
import com.landetor.common.ui.universal.landingpage.data.LANDING_PAGE_OTHER_UTILS_TYPE;

public abstract class LandingPageMapping {
    public static final int[] $SwitchMap$com$bra$common$ui$universal$landingpage$data$HORIZONTAL_ROW_TYPE;
    public static final int[] $SwitchMap$com$bra$common$ui$universal$landingpage$data$LANDING_PAGE_OTHER_UTILS_TYPE;

    static {
        // Ringtones through sleep music take cases 1 to 6; any other row type stays 0.
        int[] iArr = new int[HORIZONTAL_ROW_TYPE.values().length];
        iArr[HORIZONTAL_ROW_TYPE.RINGTONES.ordinal()] = 1;
        iArr[HORIZONTAL_ROW_TYPE.WALLPAPERS.ordinal()] = 2;
        iArr[HORIZONTAL_ROW_TYPE.LIVE_WALLPAPERS.ordinal()] = 3;
        iArr[HORIZONTAL_ROW_TYPE.CALL_SCREENS.ordinal()] = 4;
        iArr[HORIZONTAL_ROW_TYPE.CLASSICAL_MUSIC.ordinal()] = 5;
        iArr[HORIZONTAL_ROW_TYPE.SLEEP_MUSIC.ordinal()] = 6;
        $SwitchMap$com$bra$common$ui$universal$landingpage$data$HORIZONTAL_ROW_TYPE = iArr;
        // Only stickers (case 1) and the unit converter (case 2) are mapped; any other utility
        // type reads 0.
        int[] iArr2 = new int[LANDING_PAGE_OTHER_UTILS_TYPE.values().length];
        iArr2[LANDING_PAGE_OTHER_UTILS_TYPE.STICKERS.ordinal()] = 1;
        iArr2[LANDING_PAGE_OTHER_UTILS_TYPE.UNIT_CONVERTER.ordinal()] = 2;
        $SwitchMap$com$bra$common$ui$universal$landingpage$data$LANDING_PAGE_OTHER_UTILS_TYPE = iArr2;
    }
}
