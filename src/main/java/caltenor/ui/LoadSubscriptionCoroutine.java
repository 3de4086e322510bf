/*
 * Coroutine whose whole effect is to call load on the ads manager of the HomeViewModel it resolves
 * when run. It performs that single step without suspending and returns Unit to the caller.
 */
package caltenor.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import viewmodel.HomeViewModel;

public final class LoadSubscriptionCoroutine extends mk.i_2 implements Function2 {

    /**
     * Kept as a reference and unwrapped with getValue only when the body executes.
     */
    public final androidx.lifecycle.x0_2 viewModel;

    public LoadSubscriptionCoroutine(androidx.lifecycle.x0_2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadSubscriptionCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Dk.I_2 coroutineScope = (Dk.I_2) obj;
        Continuation continuation = (Continuation) obj2;
        // A new instance from create carries the supplied continuation, and invokeSuspend then
        // runs with Unit as its input.
        return ((LoadSubscriptionCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        C0.c_2.Q(obj);
        ((HomeViewModel) this.viewModel.getValue()).getAdsManager().load();
        return Unit.INSTANCE;
    }
}
