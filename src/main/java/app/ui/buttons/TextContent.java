/*
 * Builds a composable button body that hands onClick straight to V.j0_2.j with a ScreenLambdas
 * content lambda: variant07 for mode 0 and variant13 otherwise. Unlike ActionButtonContent and
 * SectionContent, nothing is kept in the composer slot here.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TextContent implements Function2 {
    public final int mode;
    public final Function0 onClick;

    public TextContent(int mode, Function0 onClick) {
        this.mode = mode;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Y.m_2 composer = (Y.m_2) obj;
                // When the low two bits of the flags equal 2 and C returns true, Q is called and
                // the button is not emitted. For example, flags 6 (binary 110) meet the bit test,
                // while flags 7 do not.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q_2 compImpl = (Y.q_2) composer;
                    if (compImpl.C()) {
                        compImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                g0.l_2 lambda = ScreenLambdas.variant07;
                // The composer is passed uncast; the Y.q_2 cast is only needed for the C and Q
                // calls.
                V.j0_2.j(this.onClick, null, true, null, null, null, null, null, null, lambda, composer, 805306752, 506);
                return Unit.INSTANCE;
            }
            default: {
                Y.m_2 composer = (Y.m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Y.q_2 compImpl = (Y.q_2) composer;
                    if (compImpl.C()) {
                        compImpl.Q();
                        return Unit.INSTANCE;
                    }
                }
                g0.l_2 lambda = ScreenLambdas.variant13;
                V.j0_2.j(this.onClick, null, true, null, null, null, null, null, null, lambda, composer, 805306752, 506);
                return Unit.INSTANCE;
            }
        }
    }
}
