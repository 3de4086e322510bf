/*
 * Coroutine body, callable as a two-argument function, that calls restorePurchases on the
 * BillingManager it was built with. invoke makes a fresh copy bound to the given continuation
 * through create and runs it with Unit; the body never suspends, so each run returns Unit.INSTANCE
 * once restorePurchases returns.
 */
package app.billing;

import Dk.I_2;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import mk.i_2;

// Suspend lambda that calls BillingManager.restorePurchases
public final class RefreshSuspendLambda extends i_2 implements Function2 {
    public final BillingManager billingManager;

    public RefreshSuspendLambda(BillingManager billingManager, Continuation continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSuspendLambda(this.billingManager, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSuspendLambda) create((I_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 suspended = lk.a_2.COROUTINE_SUSPENDED;
        C0.c_2.Q(obj);
        List list = BillingManager.subscriptionIds;
        // Called directly with no try, so any exception from restorePurchases propagates out of
        // invokeSuspend.
        this.billingManager.restorePurchases();
        return Unit.INSTANCE;
    }
}
