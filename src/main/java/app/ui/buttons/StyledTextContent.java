/*
 * Renders ComposeScreensKt.StyledText when called with a composer and an Integer. It passes
 * captured T0.f_2 and T0.K_2 values, an l0.r_2 and a long duration.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyledTextContent implements Function2 {
    public final T0.f_2 style;
    public final long duration;
    public final T0.K_2 textStyle;
    public final l0.r_2 state;
    public final int changedFlags;
    public StyledTextContent(T0.f_2 style, T0.K_2 textStyle, l0.r_2 state, long duration, int changedFlags) {
        this.style = style;
        this.textStyle = textStyle;
        this.state = state;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }
    @Override public Object invoke(Object composerObject, Object changedObject) {
        Y.m_2 composer = (Y.m_2) composerObject;
        ((Integer) changedObject).getClass();
        // The flags are changedFlags with bit 0 set, so 0 becomes 1, passed through Y.d_2.W. A
        // null Integer argument throws on getClass first.
        int flags = Y.d_2.W(1 | this.changedFlags);
        ComposeScreensKt.StyledText(this.style, this.textStyle, this.state, this.duration, composer, flags);
        return Unit.INSTANCE;
    }
}
