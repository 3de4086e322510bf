/*
 * Static int table sized to the number of SetAsType constants, filled at class load with case
 * numbers 1 to 5 at indexes 0, 1, 3, 2 and 5; any other index, such as 4, stays 0.
 */
package app.dialog;

import com.landetor.core.download.SetAsType;

// Switch table mapping SetAsType ordinals to case numbers.
public abstract class RingtoneTypeMap {
    public static final int[] $SwitchMap$app$ringtone$SetAsType;

    static {
        int[] table = new int[SetAsType.values().length];
        try {
            SetAsType type = SetAsType.RINGTONE;
            // Each write sits in its own try catching NoSuchFieldError, so one failure leaves the
            // others in place; ArrayIndexOutOfBoundsException is not caught, so the enum needs at
            // least six constants.
            table[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetAsType type = SetAsType.RINGTONE;
            table[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetAsType type = SetAsType.RINGTONE;
            table[3] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetAsType type = SetAsType.RINGTONE;
            table[2] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            SetAsType type = SetAsType.RINGTONE;
            table[5] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ringtone$SetAsType = table;
    }
}
