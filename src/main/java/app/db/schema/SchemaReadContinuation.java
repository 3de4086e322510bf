/*
 * Holds the state of a suspended AppUtils.runTransactionWithRetry call as a Kotlin continuation:
 * the L$ and Z$ fields keep its values across suspension, and invokeSuspend resumes the call by
 * invoking that method again with this object as its continuation.
 */
package app.db.schema;

import androidx.room.P_2;

import app.ui.util2.AppUtils;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class SchemaReadContinuation extends mk.c_2 {
    public P_2 L$0;
    public Function1 L$1;
    public boolean Z$0;
    public boolean Z$1;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing with Integer.MIN_VALUE sets the sign bit and keeps the lower bits, so a label of 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return AppUtils.runTransactionWithRetry((P_2) null, (Continuation) this, (Function1) null, false, false);
    }

    public SchemaReadContinuation(Continuation continuation) {
        super(continuation);
    }
}
