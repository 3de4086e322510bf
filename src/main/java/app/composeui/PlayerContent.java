/*
 * Function2 that captures the arguments for ConsentDialogKt.ConsentText and replays them on each
 * invoke with the Composer passed in. The changed flags it passes come from the stored paddingEnd
 * field, not from the int given as the second argument.
 */
package app.composeui;

import Y0.C_2;
import Y0.p_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import consent.ConsentDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayerContent implements Function2 {
    public final long endTime;
    public final String label;
    public final long startTime;
    public final int paddingStart;
    public final int flags;
    public final C_2 textAlign;
    public final int paddingEnd;
    public final p_2 textStyle;

    public PlayerContent(String label, int paddingStart, long startTime, long endTime, p_2 textStyle, C_2 textAlign, int paddingEnd, int flags) {
        this.label = label;
        this.paddingStart = paddingStart;
        this.startTime = startTime;
        this.endTime = endTime;
        this.textStyle = textStyle;
        this.textAlign = textAlign;
        this.paddingEnd = paddingEnd;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 of the stored value is set before updateChangedFlags, so 4 becomes 5 and 5 stays
        // 5.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.paddingEnd | 1);
        // The flags field is passed last, after the composer and the changed flags.
        ConsentDialogKt.ConsentText(this.label, this.paddingStart, this.startTime, this.endTime, this.textStyle, this.textAlign, composer, updateChangedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
