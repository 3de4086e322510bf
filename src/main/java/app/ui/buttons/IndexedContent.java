/*
 * Renders one of three two-action composables chosen by mode, passing the same first and second
 * actions to each.
 */
package app.ui.buttons;

import app.imageload.ActionHandlers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IndexedContent implements Function2 {
    public final int mode;
    public final Function0 first;
    public final Function0 second;
    public final int changedFlags;
    /**
     * Mode comes last in the parameter list, after changedFlags.
     */
    public IndexedContent(Function0 first, Function0 second, int changedFlags, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.changedFlags = changedFlags;

    }
    @Override public Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        Y.m_2 composer = (Y.m_2) obj;
        Unit result;
        // 0 renders ActionHandlers.showFirst, 1 renders ActionHandlers.showSecond, and any other
        // value, such as 2, renders PremiumComposables.PremiumDialogContent. Each branch checks
        // the Integer argument, then sets bit 0 of changedFlags before Y.d_2.W.
        switch (mode) {
            case 0:
                ((Integer) obj2).intValue();
                int flags = Y.d_2.W(1 | this.changedFlags);
                ActionHandlers.showFirst(this.first, second, composer, flags);
                result = Unit.INSTANCE;
                break;
            case 1:
                ((Integer) obj2).intValue();
                flags = Y.d_2.W(1 | this.changedFlags);
                ActionHandlers.showSecond(first, second, composer, flags);
                result = Unit.INSTANCE;
                break;
            default:
                ((Integer) obj2).getClass();
                flags = Y.d_2.W(1 | this.changedFlags);
                PremiumComposables.PremiumDialogContent(this.first, second, composer, flags);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
