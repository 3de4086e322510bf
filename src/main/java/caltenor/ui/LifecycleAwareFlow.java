/*
 * Flow wrapper that routes collection of the source flow through a StateFlowCollector built with
 * kind 0, the downstream collector and the view model lazy.
 */
package caltenor.ui;

import coroutines2.Flow;
import coroutines2.FlowCollector;

import androidx.lifecycle.ViewModelLazy;

import intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class LifecycleAwareFlow implements Flow {
    public final Flow flow;
    public final ViewModelLazy viewModelLazy;

    public LifecycleAwareFlow(Flow flow, ViewModelLazy viewModelLazy) {
        this.flow = flow;
        this.viewModelLazy = viewModelLazy;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        StateFlowCollector stateFlowCollector = new StateFlowCollector(0, flowCollector, this.viewModelLazy);
        Object collect = this.flow.collect(stateFlowCollector, continuation);
        // Passes the suspension marker up so the caller suspends too; any other result is replaced
        // by Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
