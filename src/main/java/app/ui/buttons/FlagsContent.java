/*
 * Renders ComposeScreensKt.OptionsMenu from three captured actions, a label and two booleans when
 * called with a composer and an Integer.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagsContent implements Function2 {
    public final Function0 onA;
    public final Function0 onB;
    public final Function0 onC;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final int changedFlags;
    public FlagsContent(Function0 onA, Function0 onB, Function0 onC, String label, boolean enabled, boolean visible, int changedFlags) {
        this.onA = onA;
        this.onB = onB;
        this.onC = onC;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.changedFlags = changedFlags;
    }
    @Override public Object invoke(Object composerObject, Object changedObject) {
        Y.m_2 composer = (Y.m_2) composerObject;
        ((Integer) changedObject).intValue();
        // A null Integer argument throws on intValue, and its value is not read further. The flags
        // are changedFlags with bit 0 set, so 0 becomes 1, passed through Y.d_2.W.
        int flags = Y.d_2.W(1 | this.changedFlags);
        // Arguments are passed in constructor order, so onA, onB and onC reach OptionsMenu in the
        // positions they were given.
        ComposeScreensKt.OptionsMenu(this.onA, this.onB, this.onC, this.label, this.enabled, this.visible, composer, flags);
        return Unit.INSTANCE;
    }
}
