/*
 * Coroutine body that records one analytics event, ai_get_credits with step 001_get_credits_imp,
 * to the Firebase provider through the view model's events helper. invoke builds a fresh instance
 * via create and runs invokeSuspend with Unit, which finishes without suspending.
 */
package app.ui.buttons;

import ai.generator.AiHomeViewModel;
import analytics2.AnalyticsProvider;
import analytics2.KeyValuePair;
import app.render.util.BarcodeWriterBase;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CreditsEventSender extends mk.i_2 implements Function2 {
    public final AiHomeViewModel viewModel;

    public CreditsEventSender(AiHomeViewModel viewModel, Continuation continuation) {
        // Arity 2 is passed to the mk.i_2 base, matching the two-argument invoke.
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CreditsEventSender)create((Dk.I_2)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Only the view model carries over; each run gets the new completion.
        return new CreditsEventSender(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 suspended = lk.a_2.COROUTINE_SUSPENDED;
        // The resumption value goes through throwIfFailure before any event is sent.
        BarcodeWriterBase.throwIfFailure(obj);
        var helper = this.viewModel.getAppEventsHelper();
        List providers = CollectionsKt.listOf(AnalyticsProvider.Firebase);
        String eventName = "ai_get_credits";
        KeyValuePair params = new KeyValuePair("steps", "001_get_credits_imp");
        helper.h(providers, false, eventName, params);
        return Unit.INSTANCE;
    }
}
