/*
 * Renders either a label button or a dialog container, depending on which constructor built it.
 * The String constructor sets mode 0 and calls LabelButton, with payload as a String and callback
 * as a Function1. The other sets mode 1 and calls DialogContainer, with payload as an l0.r_2 and
 * callback as a g0.l_2.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogActionContent implements Function2 {
    public final int mode;
    /**
     * Holds a String in mode 0 and an l0.r_2 in mode 1. invoke casts it by mode, so any other
     * content throws ClassCastException.
     */
    public final Object payload;
    public final Function0 onConfirm;
    public final boolean dismissible;
    public final gk.g_2 callback;
    public final int changedFlags;
    public DialogActionContent(String payload, Function0 onConfirm, boolean dismissible, Function1 callback, int changedFlags) {
        this.mode = 0;
        this.payload = payload;
        this.onConfirm = onConfirm;
        this.dismissible = dismissible;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }
    public DialogActionContent(boolean dismissible, Function0 onConfirm, l0.r_2 modifier, g0.l_2 content, int changedFlags) {
        this.mode = 1;
        this.dismissible = dismissible;
        this.onConfirm = onConfirm;
        this.payload = modifier;
        this.callback = content;
        this.changedFlags = changedFlags;
    }
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Y.m_2 composer = (Y.m_2) obj;
        ((Integer) obj2).getClass();
        // The Integer argument must be non-null. changedFlags gains bit 0 before Y.d_2.W, so 8
        // becomes 9.
        int flags = Y.d_2.W(1 | changedFlags);
        switch (mode) {
            case 0:
                boolean dismissible = this.dismissible;
                Function1 callbackFunction = (Function1) this.callback;
                ComposeScreensKt.LabelButton((String) payload, onConfirm, dismissible, callbackFunction, composer, flags);
                break;
            default:
                ComposeScreensKt.DialogContainer(this.dismissible, onConfirm, (l0.r_2) payload, (g0.l_2) callback, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
