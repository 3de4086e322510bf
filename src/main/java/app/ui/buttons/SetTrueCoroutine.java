/*
 * create and invoke each build a fresh instance on the same flag holder. invoke runs the body at
 * once with Unit as the incoming result, returning Unit.
 */
package app.ui.buttons;

import app.render.util.BarcodeWriterBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Coroutine body that sets the given flag state to true. */
public final class SetTrueCoroutine extends mk.i_2 implements Function2 {
    public final Y.Y_2 flag;
    public SetTrueCoroutine(Y.Y_2 flag, Continuation continuation)  {
        super(2, continuation);
        this.flag = flag;
    }
    @Override public final Continuation create(Object target, Continuation continuation) {
        SetTrueCoroutine setTrueCoroutine = new SetTrueCoroutine(flag, continuation);
        return setTrueCoroutine;
    }
    @Override public Object invoke(Object obj, Object obj2) {
        // The first argument is cast to Dk.I_2 and otherwise ignored; the new instance runs with
        // Unit as its result.
        SetTrueCoroutine setTrueCoroutine = (SetTrueCoroutine) create((Dk.I_2) obj, (Continuation) obj2);
        return setTrueCoroutine.invokeSuspend(Unit.INSTANCE);
    }
    @Override public final Object invokeSuspend(Object object) {
        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        // The incoming result goes to BarcodeWriterBase.throwIfFailure before the flag is touched.
        // After the write, Unit is returned without suspending.
        BarcodeWriterBase.throwIfFailure(object);
        Y.Y_2 flagState = this.flag;
        flagState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
