/*
 * Renders ActionHandlers.toggleAction with four captured actions when called with a composer and
 * an Integer, returning Unit.
 */
package app.ui.buttons;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SetupContent implements Function2 {
    public final int mode;
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final int changedFlags;
    public SetupContent(int mode, Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, int changedFlags) {
        this.mode = mode;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.changedFlags = changedFlags;
    }
    @Override public Object invoke(Object composerObject, Object changedObject) {
        Y.m_2 composer = (Y.m_2) composerObject;
        ((Integer) changedObject).intValue();
        // The flags are changedFlags with bit 0 set, so 4 becomes 5, passed through Y.d_2.W.
        int flags = Y.d_2.W(1 | this.changedFlags);
        // Mode is not switched on here. It is passed through as toggleAction's first argument, so
        // that method decides what each value does.
        ActionHandlers.toggleAction(mode, onFirst, onSecond, onThird, onFourth, composer, flags);
        return Unit.INSTANCE;
    }
}
