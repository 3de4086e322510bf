/*
 * Suspend lambda of one argument whose variant field picks a branch in each method, with both
 * branches running the same steps. create binds a fresh instance with the same variant to the
 * given continuation; invoke passes Unit to C0.c_2.Q and returns Unit; invokeSuspend passes its
 * resume value to C0.c_2.Q and completes with Unit.
 */
package belnofen.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class AdRequestCoroutine extends mk.i_2 implements Function1 {
    /**
     * Set once in the constructor; 0 and any other value behave alike in every method shown.
     */
    public final int variant;

    public AdRequestCoroutine(int argCount, Continuation continuation, int variant) {
        super(argCount, continuation);
        this.variant = variant;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // The copy keeps the branch choice, though any nonzero variant is normalised to 1.
        switch (this.variant) {
            case 0:
                return new AdRequestCoroutine(1, continuation, 0);
            default:
                return new AdRequestCoroutine(1, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Continuation continuation = (Continuation) obj;
                new AdRequestCoroutine(1, continuation, 0);
                Unit unit = Unit.INSTANCE;
                lk.a_2 suspended = lk.a_2.COROUTINE_SUSPENDED;
                C0.c_2.Q(unit);
                return unit;
            default:
                Continuation continuation2 = (Continuation) obj;
                new AdRequestCoroutine(1, continuation2, 1);
                Unit unit2 = Unit.INSTANCE;
                lk.a_2 suspended2 = lk.a_2.COROUTINE_SUSPENDED;
                C0.c_2.Q(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                C0.c_2.Q(obj);
                return Unit.INSTANCE;
            default:
                C0.c_2.Q(obj);
                return Unit.INSTANCE;
        }
    }
}
