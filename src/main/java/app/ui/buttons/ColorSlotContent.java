/*
 * Renders ActionHandlers.colorSlotAction with three captured resource Integers, a click action and
 * a Context when called with a composer and an Integer, returning Unit.
 */
package app.ui.buttons;

import android.content.Context;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ColorSlotContent implements Function2 {
    /**
     * Filled from the constructor's iconRes parameter and passed as the first argument of
     * colorSlotAction.
     */
    public final Integer colorRes;
    public final Integer backgroundRes;
    public final Integer tintRes;
    public final Function0 onClick;
    public final Context context;
    public final int changedFlags;
    public ColorSlotContent(Integer iconRes, Integer backgroundRes, Integer tintRes, Function0 onClick, Context context, int changedFlags) {
        this.colorRes = iconRes;
        this.backgroundRes = backgroundRes;
        this.tintRes = tintRes;
        this.onClick = onClick;
        this.context = context;
        this.changedFlags = changedFlags;
    }
    @Override public Object invoke(Object composerObject, Object changedObject) {
        Y.m_2 composer = (Y.m_2) composerObject;
        ((Integer) changedObject).getClass();
        // The flags are changedFlags with bit 0 set, so 2 becomes 3, passed through Y.d_2.W. A
        // null Integer argument throws on getClass first.
        int flags = Y.d_2.W(1 | this.changedFlags);
        Function0 onClick = this.onClick;
        Context context = this.context;
        ActionHandlers.colorSlotAction(colorRes, this.backgroundRes, tintRes, onClick, context, composer, flags);
        return Unit.INSTANCE;
    }
}
