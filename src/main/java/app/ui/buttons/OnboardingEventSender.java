/*
 * Coroutine body that sends the ai_onboarding event with step 001_ai_loading_scr at most once per
 * true value of a shared Boolean state. When both the state and flag are true, it logs to Firebase
 * through the view model's events helper and then sets the state to false. A later run with the
 * same holder then logs nothing until something sets it back to true.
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

public final class OnboardingEventSender extends mk.i_2 implements Function2 {
    public final Y.Y_2 state;
    public final boolean flag;
    public final AiHomeViewModel viewModel;

    public OnboardingEventSender(Y.Y_2 state, boolean flag, AiHomeViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.state = state;
        this.flag = flag;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OnboardingEventSender)create((Dk.I_2)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        Y.Y_2 state = this.state;
        boolean flag = this.flag;
        AiHomeViewModel vm = this.viewModel;
        return new OnboardingEventSender(state, flag, vm, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        lk.a_2 suspended = lk.a_2.COROUTINE_SUSPENDED;
        BarcodeWriterBase.throwIfFailure(obj);
        Y.Y_2 state = this.state;
        // The value is cast to Boolean and unboxed, so the holder must contain a non-null Boolean
        // or this line throws.
        Boolean currentValue = (Boolean)state.getValue();
        // With state true and flag false, no event is sent and the state stays true. With state
        // true and flag true, one event is sent and the state becomes false.
        if (currentValue.booleanValue() && this.flag) {
            var helper = this.viewModel.getAppEventsHelper();
            List providers = CollectionsKt.listOf(AnalyticsProvider.Firebase);
            String eventName = "ai_onboarding";
            KeyValuePair steps = new KeyValuePair("steps", "001_ai_loading_scr");
            helper.h(providers, false, eventName, steps);
            Boolean falseValue = Boolean.FALSE;
            // Resetting after logging keeps repeated launches of this body from sending duplicate
            // events.
            state.setValue(falseValue);
        }
        return Unit.INSTANCE;
    }
}
