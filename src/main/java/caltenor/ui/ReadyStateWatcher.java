/*
 * Suspend lambda that, when invoked with a Boolean, sets a MutableState to true if the
 * AiHomeViewModel obtained from the lazy reports isFeatureEnabled; otherwise the state stays as it
 * was. The Boolean's value is only unboxed, so a null argument throws NullPointerException. create
 * copies the lazy and the state into a new instance on each call.
 */
package caltenor.ui;

import androidx.lifecycle.ViewModelLazy;

import ai.generator.AiHomeViewModel;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class ReadyStateWatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ViewModelLazy viewModelLazy;
    public final MutableState state;

    public ReadyStateWatcher(ViewModelLazy viewModelLazy, MutableState state, Continuation continuation) {
        super(2, continuation);
        this.viewModelLazy = viewModelLazy;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadyStateWatcher(this.viewModelLazy, this.state, continuation);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Boolean ready = (Boolean) value;
        ready.booleanValue();
        return ((ReadyStateWatcher) create(ready, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure's exception if the lambda was resumed with a failed Result.
        ResultKt.throwOnFailure(result);
        // ViewModelLazy creates the view model on first access and caches it for later calls.
        if (((AiHomeViewModel) this.viewModelLazy.getValue()).isFeatureEnabled()) {
            this.state.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
