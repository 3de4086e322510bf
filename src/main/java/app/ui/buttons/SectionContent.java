/*
 * Builds a composable button body whose click action is a StateClickAction kept in the composer
 * slot, built over a shared state and two callbacks. When the low two flag bits equal 2 and C
 * returns true, invoke calls Q and emits nothing. Otherwise it checks click, state and longClick
 * through f, reuses or replaces the action held in the slot read by L, and passes it with a
 * ScreenLambdas content lambda to V.j0_2.j. Mode 0 builds StateClickAction mode 1 with variant01;
 * any other mode builds mode 2 with variant02.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int mode;
    public final Function0 click;
    public final Y.Y_2 state;
    public final Function0 longClick;

    /**
     * The parameter order (mode, state, click, longClick) differs from the field order; the same
     * order is used when building StateClickAction.
     */
    public SectionContent(int mode, Y.Y_2 state, Function0 click, Function0 longClick) {
        this.mode = mode;
        this.click = click;
        this.state = state;
        this.longClick = longClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q_2 comp = (Y.q_2) composer;
                    if (comp.C()) {
                        comp.Q();
                        return Unit.INSTANCE;
                    }
                }
                Y.q_2 comp = (Y.q_2) composer;
                comp.W(-1746271574);
                Function0 click = this.click;
                boolean changedClick = comp.f(click);
                Y.Y_2 state = this.state;
                // Using | rather than || keeps all three f calls running on every pass, even after
                // one has returned true.
                boolean changedState = changedClick | comp.f(state);
                Function0 longClick = this.longClick;
                boolean changedLong = changedState | comp.f(longClick);
                Object rememberedValue = comp.L();
                // The action is rebuilt when any of the three f calls returned true or L returns
                // the Y.l_2.a sentinel; otherwise the stored action is reused.
                if (changedLong || rememberedValue == Y.l_2.a) {
                    rememberedValue = new StateClickAction(1, state, click, longClick);
                    comp.g0(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                comp.q(false);
                V.j0_2.j(onClick, null, true, null, null, null, null, null, null, ScreenLambdas.variant01, comp, 805306752, 506);
                return Unit.INSTANCE;
            }
            // Same as case 0 except for StateClickAction mode 2 and the variant02 content.
            default: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q_2 comp = (Y.q_2) composer;
                    if (comp.C()) {
                        comp.Q();
                        return Unit.INSTANCE;
                    }
                }
                Y.q_2 comp = (Y.q_2) composer;
                comp.W(-1746271574);
                Function0 click = this.click;
                boolean changedClick = comp.f(click);
                Y.Y_2 state = this.state;
                boolean changedState = changedClick | comp.f(state);
                Function0 longClick = this.longClick;
                boolean changedLong = changedState | comp.f(longClick);
                Object rememberedValue = comp.L();
                if (changedLong || rememberedValue == Y.l_2.a) {
                    rememberedValue = new StateClickAction(2, state, click, longClick);
                    comp.g0(rememberedValue);
                }
                Function0 onLongClick = (Function0) rememberedValue;
                comp.q(false);
                V.j0_2.j(onLongClick, null, true, null, null, null, null, null, null, ScreenLambdas.variant02, comp, 805306752, 506);
                return Unit.INSTANCE;
            }
        }
    }
}
