/*
 * Suspend lambda that writes the Int it receives into a MutableState. invoke unboxes the Number
 * argument, create copies that number into the value field of a new instance bound to the same
 * state, and invokeSuspend passes the result to BarcodeWriterBase.throwIfFailure and then stores
 * the number as a boxed Integer.
 */
package caltenor.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.render.util.BarcodeWriterBase;

import continuation.SuspendLambda;

import intrinsics.CoroutineSingletons;

import runtime.MutableState;

public final class IntStateSetter extends SuspendLambda implements Function2 {
    public int value;
    public final MutableState consumed;

    public IntStateSetter(MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.consumed = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        IntStateSetter intStateSetter = new IntStateSetter(this.consumed, continuation);
        // intValue truncates a Long or Double argument; for example, 3.9 becomes 3.
        intStateSetter.value = ((Number) obj).intValue();
        return intStateSetter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        return ((IntStateSetter) create(Integer.valueOf(intValue), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        // Autoboxing turns the int back into an Integer, so the state always receives an Integer,
        // whatever Number type came in.
        Integer integer = this.value;
        this.consumed.setValue(integer);
        return Unit.INSTANCE;
    }
}
