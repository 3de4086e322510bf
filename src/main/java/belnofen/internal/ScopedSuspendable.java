/*
 * Runs a two-argument suspend function with this object's scope as its first argument, returning
 * COROUTINE_SUSPENDED if it suspended and otherwise Unit, so any other result is dropped.
 */
package belnofen.internal;

import ads_mobile_sdk.SdkScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ScopedSuspendable extends AsyncFetcher {

    public SdkScope getScope();

    public default Object invokeInScope(Function2 function2, mk.c_2 continuation) {
        Object invoke = function2.invoke(getScope(), continuation);
        if (invoke == lk.a_2.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return Unit.INSTANCE;
    }
}
