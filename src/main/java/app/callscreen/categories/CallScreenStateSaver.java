package app.callscreen.categories;

import android.os.Bundle;

import Dk.I_2;
import com.landetor.animatedcallscreen.R;
import com.landetor.animatedcallscreen.ui.fragments.SingleFragmentCallScreen;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lk.a_2;
import mk.i_2;
import results.ResultUtils;
import app.ui.util.AdUiUtils;
import callscreen.viewmodel.CallScreenViewModel;

/**
 * Coroutine body that passes the view model's useVideoInvokeType to three navigation targets in a
 * fixed order.
 */
public final class CallScreenStateSaver extends i_2 implements Function2 {

    public final SingleFragmentCallScreen fragment;

    public CallScreenStateSaver(SingleFragmentCallScreen singleFragmentCallScreen, Continuation continuation) {
        super(2, continuation);
        this.fragment = singleFragmentCallScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance bound to the same fragment and the given continuation.
        return new CallScreenStateSaver(this.fragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((CallScreenStateSaver) create((I_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before any bundle is built.
        ResultUtils.throwIfFailure(obj);
        Bundle bundle = new Bundle();
        SingleFragmentCallScreen singleFragmentCallScreen = this.fragment;
        // String.valueOf turns a null type into the text "null".
        bundle.putString("lastInvokeType", String.valueOf(((CallScreenViewModel) singleFragmentCallScreen.getViewModel()).useVideoInvokeType));
        // Each navigation sits in its own try, so an exception from one is dropped and the next is
        // still attempted.
        try {
            AdUiUtils.findNavController(singleFragmentCallScreen).p(R.id.admobLoaderFragment, bundle, null);
        } catch (Exception e) {
        }
        try {
            AdUiUtils.findNavController(singleFragmentCallScreen).p(R.id.audiosListFragment, bundle, null);
        } catch (Exception e) {
        }
        try {
            AdUiUtils.findNavController(singleFragmentCallScreen).p(R.id.videosListFragment, bundle, null);
        } catch (Exception e) {
        }
        // Always completes with Unit, whether or not any navigation succeeded.
        return Unit.INSTANCE;
    }
}
