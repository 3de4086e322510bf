/*
 * Coroutine body bound to a LoadingFragmentSt that finishes in one pass without suspending. It
 * passes the incoming result to BarcodeWriterBase.throwIfFailure, then calls p on the fragment's
 * navigation controller with R.id.nav_graph. create makes a fresh copy tied to the same fragment,
 * and invoke runs that copy straight away with Unit as the result.
 */
package app.navigation2;

import Dk.I_2;

import app.render.util.BarcodeWriterBase;
import app.ui.util.AdUiUtils;

import com.landetor.stickers.R;
import com.landetor.stickers.ui.fragments.LoadingFragmentSt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import lk.a_2;
import mk.i_2;

public final class LoadingCoroutine extends i_2 implements Function2 {

    public final LoadingFragmentSt fragment;

    public LoadingCoroutine(LoadingFragmentSt fragment, Continuation<? super LoadingCoroutine> $completion) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, $completion);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadingCoroutine(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadingCoroutine) create((I_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 suspended = a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(result);
        AdUiUtils.findNavController(fragment).p(R.id.nav_graph, null, null);
        return Unit.INSTANCE;
    }
}
