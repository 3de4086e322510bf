/*
 * Builds a composable button body whose click action runs two callbacks in order. When the low two
 * flag bits equal 2 and C returns true, invoke calls Q and emits nothing. Otherwise it keeps an
 * InvokeBoth over first and second in the slot read by L and written by g0, and hands that action
 * and a ScreenLambdas content lambda to V.j0_2.j. The two modes differ only in the InvokeBoth mode
 * number and in using variant06 or variant12 as content.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    /**
     * 0 selects the variant06 branch; any other value selects the variant12 branch.
     */
    public final int mode;
    public final Function0 first;
    public final Function0 second;

    public ActionButtonContent(Function0 first, Function0 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q_2 compImpl = (Y.q_2) composer;
                    if (compImpl.C()) {
                        compImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                Y.q_2 compImpl = (Y.q_2) composer;
                compImpl.W(-1633490746);
                Function0 func1 = this.first;
                boolean changedFunc1 = compImpl.f(func1);
                Function0 func2 = this.second;
                // The non-short-circuit | makes f run for func2 even when func1 already returned
                // true, so both checks happen on every pass.
                boolean changedFunc2 = changedFunc1 | compImpl.f(func2);
                Object rememberedValue = compImpl.L();
                // A new InvokeBoth is built only when an f call returned true or L returns the
                // Y.l_2.a sentinel. Otherwise the stored instance is reused, so the same two
                // functions across passes keep one action object.
                if (changedFunc2 || rememberedValue == Y.l_2.a) {
                    rememberedValue = new InvokeBoth(func1, func2, 0); // InvokeBoth mode 0
                    compImpl.g0(rememberedValue);
                }
                Function0 combinedAction = (Function0) rememberedValue;
                compImpl.q(false);
                V.j0_2.j(combinedAction, null, true, null, null, null, null, null, null, ScreenLambdas.variant06, compImpl, 805306752, 506);
                return Unit.INSTANCE;
            }
            // Identical to case 0 apart from InvokeBoth mode 1 and the variant12 content.
            default: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q_2 compImpl = (Y.q_2) composer;
                    if (compImpl.C()) {
                        compImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                Y.q_2 compImpl = (Y.q_2) composer;
                compImpl.W(-1633490746);
                Function0 func1 = this.first;
                boolean changedFunc1 = compImpl.f(func1);
                Function0 func2 = this.second;
                boolean changedFunc2 = changedFunc1 | compImpl.f(func2);
                Object rememberedValue = compImpl.L();
                if (changedFunc2 || rememberedValue == Y.l_2.a) {
                    rememberedValue = new InvokeBoth(func1, func2, 1); // InvokeBoth mode 1
                    compImpl.g0(rememberedValue);
                }
                Function0 combinedAction = (Function0) rememberedValue;
                compImpl.q(false);
                V.j0_2.j(combinedAction, null, true, null, null, null, null, null, null, ScreenLambdas.variant12, compImpl, 805306752, 506);
                return Unit.INSTANCE;
            }
        }
    }
}
