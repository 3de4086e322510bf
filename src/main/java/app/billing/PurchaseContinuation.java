/*
 * Keeps the suspended state of BillingManager.consumePurchase; invokeSuspend stores the resume
 * value, sets the top bit of label without touching its lower bits, and re-enters consumePurchase
 * with this object and a null second argument.
 */
package app.billing;

import mk.c_2;

// Continuation for BillingManager.consumePurchase
public final class PurchaseContinuation extends c_2 {
    public final BillingManager billingManager;

    public Object result;
    public int label;

    public PurchaseContinuation(BillingManager billingManager, c_2 completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BillingManager.consumePurchase(this.billingManager, null, this);
    }
}
