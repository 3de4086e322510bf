/*
 * A coroutine body that, when ContentManager.premiumActive is set, clears that flag, empties five
 * captured lists and reports the emptied fifth list with false through onUpdate. create copies the
 * captured lists and callback into a new instance bound to a fresh continuation, and invoke runs
 * that copy with Unit. Nothing suspends, so the work finishes within the one call.
 */
package app.tordevan.ui;

import app.common.ContentManager;
import app.render.util.BarcodeWriterBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SelectionResetCoroutine extends SuspendLambda implements Function2 {
    public final j0.s_2 listA;
    public final j0.s_2 listB;
    public final j0.s_2 listC;
    public final j0.s_2 listD;
    public final j0.s_2 listE;
    public final Function2 onUpdate;

    public SelectionResetCoroutine(j0.s_2 listA, j0.s_2 listB, j0.s_2 listC, j0.s_2 listD, j0.s_2 listE, Function2 onUpdate, Continuation continuation) {
        super(2, continuation);
        this.listA = listA;
        this.listB = listB;
        this.listC = listC;
        this.listD = listD;
        this.listE = listE;
        this.onUpdate = onUpdate;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        j0.s_2 listE = this.listE;
        Function2 onUpdate = this.onUpdate;
        return new SelectionResetCoroutine(listA, listB, listC, listD, listE, onUpdate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SelectionResetCoroutine) create((Dk.I_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(result);
        int shownCount = ContentManager.shownCount;
        // When premiumActive is false the body changes nothing and onUpdate is not called.
        if (ContentManager.premiumActive) {
            // The flag is cleared before the lists, so a second run does nothing until
            // premiumActive is set true again.
            ContentManager.premiumActive = false;
            listA.clear();
            listB.clear();
            listC.clear();
            listD.clear();
            j0.s_2 listE = this.listE;
            listE.clear();
            Boolean falseValue = Boolean.FALSE;
            // onUpdate receives listE after it was cleared, so the list it gets is empty.
            onUpdate.invoke(listE, falseValue);
        }
        return Unit.INSTANCE;
    }
}
