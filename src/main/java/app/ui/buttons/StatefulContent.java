/*
 * Adapts three stored callbacks to a two-argument composable call: mode 0 forwards them to
 * SettingsScreenKt.showAppLinks, and any other mode forwards them to showLegalLinks. Both paths
 * pass the stored changed value with bit 0 set through Y.d_2.W.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StatefulContent implements Function2 {
    public final int mode;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int changed;

    /**
     * mode comes last in the constructor but selects the target at invoke time.
     */
    public StatefulContent(Function0 firstAction, Function0 secondAction, Function0 thirdAction, int changed, int mode) {
        this.mode = mode;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0: {
                Y.m_2 composer = (Y.m_2)obj;
                ((Integer)obj2).intValue();
                // The second argument's value is discarded after unboxing, and a non-Integer there
                // throws ClassCastException. The flags passed on are built from the stored value
                // instead, e.g. 2 becomes 3.
                int changed = Y.d_2.W(this.changed | 1);
                SettingsScreenKt.showAppLinks(firstAction, secondAction, thirdAction, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Y.m_2 composer = (Y.m_2)obj;
                ((Integer)obj2).intValue();
                int changed = Y.d_2.W(this.changed | 1);
                Function0 second = secondAction;
                Function0 third = thirdAction;
                SettingsScreenKt.showLegalLinks(firstAction, second, third, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
