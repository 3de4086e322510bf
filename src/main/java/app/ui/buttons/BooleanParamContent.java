/*
 * Renders ComposeScreensKt.ActionButton with a captured text, checked and enabled state and click
 * action when called with a composer and an Integer, returning Unit.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanParamContent implements Function2 {
    public final String text;
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedFlags;
    public BooleanParamContent(String text, boolean checked, boolean enabled, Function0 onClick, int changedFlags) {
        this.text = text;
        this.checked = checked;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }
    @Override public Object invoke(Object composerObject, Object changedObject) {
        Y.m_2 composer = (Y.m_2) composerObject;
        ((Integer) changedObject).intValue();
        // Bit 0 is set on the captured flags before Y.d_2.W, so 0 becomes 1 and 6 becomes 7. The
        // Integer argument is only cast and unboxed, and a null one throws.
        int flags = Y.d_2.W(1 | this.changedFlags);
        ComposeScreensKt.ActionButton(this.text, this.checked, this.enabled, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
