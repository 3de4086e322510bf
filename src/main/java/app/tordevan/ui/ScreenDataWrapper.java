/*
 * Captures the arguments for one of two composable screens and calls that screen when invoked with
 * a composer. The constructor picks the screen by fixing kind: the SessionManager one sets 1 for
 * ComposeScreensKt.SignUpScreen, the MyWorksViewModel one sets 0 for
 * ActionHandlers.SimilarSongScreen. Generic fields are shared by both layouts and cast back in
 * invoke, and kind is final and set only by the constructors, so it always matches the stored
 * types.
 */
package app.tordevan.ui;

import ai.generator.MyWorksViewModel;
import app.auth.SessionManager;
import app.imageload.ActionHandlers;
import app.ui.buttons.ComposeScreensKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenDataWrapper implements Function2 {
    public final int kind;
    public final Object first;
    public final Function second;
    public final Function third;
    public final Function fourth;
    public final Object fifth;
    public final List items;
    public final int flags;

    public ScreenDataWrapper(SessionManager first, Function0 second, Function0 third, Function0 fourth, Function0 fifth, List items, int flags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.items = items;
        this.flags = flags;
    }

    /**
     * Fields are filled in a different order than their names suggest: second and third hold
     * Function1 values, fourth a Function2 and fifth an l0.r_2.
     */
    public ScreenDataWrapper(MyWorksViewModel first, List items, Function1 second, Function2 fourth, l0.r_2 fifth, Function1 third, int flags) {
        this.kind = 0;
        this.first = first;
        this.items = items;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        Y.m_2 composer = (Y.m_2) composerValue;
        ((Integer) changedValue).intValue();
        int changedBits = Y.d_2.W(flags | 1);
        // Any kind other than 0 reaches SignUpScreen; since kind is only ever 0 or 1, the default
        // branch serves exactly the SessionManager constructor.
        switch (kind) {
            case 0:
                {
                    // Arguments go out as first, items, second, fourth, fifth, third, matching the
                    // MyWorksViewModel constructor's parameter order.
                    ActionHandlers.SimilarSongScreen((MyWorksViewModel) first, items, (Function1) second, (Function2) fourth, (l0.r_2) fifth, (Function1) third, composer, changedBits);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ComposeScreensKt.SignUpScreen((SessionManager) first, (Function0) second, (Function0) third, (Function0) fourth, (Function0) fifth, items, composer, changedBits);
                    return Unit.INSTANCE;
                }
        }
    }
}
