/*
 * Coroutine body that writes a Boolean into a state holder: true when mode is 1, false for any
 * other mode. invoke copies the instance through create and runs it once with Unit.
 */
package app.ui.buttons;

import app.render.util.BarcodeWriterBase;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class EnabledStateSetter extends mk.i_2 implements Function2 {
    public final int mode;
    public final Y.Y_2 state;

    public EnabledStateSetter(int mode, Y.Y_2 state, Continuation continuation) {
        super(2, continuation);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnabledStateSetter)create((Dk.I_2)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new EnabledStateSetter(mode, state, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 suspended = lk.a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        // For example, mode 1 stores TRUE, while mode 0 or 2 stores FALSE.
        Boolean enabled = (mode == 1);
        state.setValue(enabled);
        return Unit.INSTANCE;
    }
}
