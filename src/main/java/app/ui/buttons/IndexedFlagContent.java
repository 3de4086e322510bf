/*
 * Renders a composable that needs only a composer and flags: ActionHandlers.clearAction in mode 0,
 * and SubscriptionInfoSection for any other mode.
 */
package app.ui.buttons;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndexedFlagContent implements Function2 {
    public final int mode;
    public final int changedFlags;
    /**
     * The constructor takes changedFlags first and mode second.
     */
    public IndexedFlagContent(int changedFlags, int mode) {
        this.mode = mode;
        this.changedFlags = changedFlags;
    }
    @Override public Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Y.m_2 composer = (Y.m_2) obj;
        ((Integer) obj2).intValue();
        Object result = null;
        switch (mode) {
            case 0:
                // The flags are built inline in each branch as changedFlags with bit 0 set, so 0
                // becomes 1, passed through Y.d_2.W.
                ActionHandlers.clearAction(composer, Y.d_2.W(1 | this.changedFlags));
                result = Unit.INSTANCE;
                break;
            default:
                SubscriptionComposablesKt.SubscriptionInfoSection(composer, Y.d_2.W(1 | this.changedFlags));
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
