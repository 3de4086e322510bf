/*
 * Coroutine body that stores the captured int, boxed as an Integer, into valueState.
 * LaunchIntCoroutine launches it, and invoke builds a fresh instance through create and runs it
 * once with Unit.
 */
package app.tordevan.ui;

import app.render.util.BarcodeWriterBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetIntValueCoroutine extends mk.i_2 implements Function2 {
    public final Y.Y_2 valueState;

    public final int value;

    public SetIntValueCoroutine(int value, Y.Y_2 valueState, Continuation continuation) {
        super(2, continuation);
        this.valueState = valueState;
        this.value = value;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The parameter named value is the coroutine input and is not used; the copy takes the
        // captured field this.value instead.
        Y.Y_2 valueState = this.valueState;
        return new SetIntValueCoroutine(this.value, valueState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetIntValueCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BarcodeWriterBase.throwIfFailure(obj);
        this.valueState.setValue(new Integer(this.value));
        return Unit.INSTANCE;
    }
}
