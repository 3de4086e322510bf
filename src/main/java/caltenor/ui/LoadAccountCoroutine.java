/*
 * Coroutine body that, when run, gets the HomeViewModel from the held view model reference and
 * calls load on its ads manager. It has no suspension point, finishes in one pass and returns
 * Unit.
 */
package caltenor.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import viewmodel.HomeViewModel;

public final class LoadAccountCoroutine extends mk.i_2 implements Function2 {

    /**
     * Read only inside invokeSuspend, so the view model is looked up when the coroutine runs, not
     * when it is built.
     */
    public final androidx.lifecycle.x0_2 viewModel;

    public LoadAccountCoroutine(androidx.lifecycle.x0_2 viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAccountCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Dk.I_2 coroutineScope = (Dk.I_2) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh instance through create, so no run reuses another run's
        // continuation. It then executes the body with Unit as input.
        return ((LoadAccountCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        lk.a_2 coroutineSingletons = lk.a_2.COROUTINE_SUSPENDED;
        C0.c_2.Q(obj);
        ((HomeViewModel) this.viewModel.getValue()).getAdsManager().load();
        return Unit.INSTANCE;
    }
}
