/*
 * Keeps the suspended state of BillingManager.acknowledgePurchase: the value it is resumed with, a
 * label, and the params and count fields held across suspension. invokeSuspend records the value,
 * flags the label and calls acknowledgePurchase again with this object.
 */
package app.billing;

import com.android.billingclient.api.AcknowledgePurchaseParams;

import mk.c_2;

// Continuation for BillingManager.acknowledgePurchase
public final class AcknowledgeContinuation extends c_2 {
    public final BillingManager billingManager;

    public Object result;
    public int label;
    public AcknowledgePurchaseParams params;
    public int count;

    public AcknowledgeContinuation(BillingManager billingManager, c_2 completion) {
        super(completion);
        this.billingManager = billingManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit; the lower bits of label stay as they
        // were.
        this.label |= Integer.MIN_VALUE;
        return BillingManager.acknowledgePurchase(this.billingManager, null, this);
    }
}
