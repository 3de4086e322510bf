/*
 * Coroutine body bound to one MoreOptionsFragmentBS. invoke builds a fresh instance for the same
 * fragment through create and runs invokeSuspend with Unit. That step passes the incoming value to
 * BarcodeWriterBase.throwIfFailure, calls MoreOptionsFragmentBS.logSetAsAction on the fragment and
 * finishes with Unit, never returning a suspended marker.
 */
package app.evvator.ui;

import com.landetor.bird_sounds.ui.fragment.MoreOptionsFragmentBS;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.render.util.BarcodeWriterBase;

public final class MoreOptionsRefreshFourCoroutine extends mk.i_2 implements Function2 {
    public final MoreOptionsFragmentBS this$0;

    public MoreOptionsRefreshFourCoroutine(MoreOptionsFragmentBS fragment, Continuation continuation) {
        // The 2 matches the two parameters that invoke takes.
        super(2, continuation);
        this$0 = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MoreOptionsRefreshFourCoroutine(this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Dk.I_2 or the cast throws; create ignores it and keeps only
        // the continuation.
        return ((MoreOptionsRefreshFourCoroutine) create((Dk.I_2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 suspended = lk.a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);

        MoreOptionsFragmentBS.logSetAsAction(this$0);
        return Unit.INSTANCE;
    }
}
