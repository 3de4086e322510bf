/*
 * Runs as a coroutine body that logs the path_ai_account event to the Firebase analytics provider
 * through the home view model's events helper, then writes false into showState. create builds a
 * fresh copy bound to a new continuation, and invoke creates that copy and runs invokeSuspend with
 * Unit, so each launch works on its own instance. The body has no suspension point and finishes in
 * one pass.
 */
package app.tordevan.ui;

import ai.generator.AiHomeViewModel;
import analytics2.AnalyticsProvider;
import app.render.util.BarcodeWriterBase;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class AccountCheckCoroutine extends mk.i_2 implements Function2 {
    public final AiHomeViewModel homeViewModel;

    public final Y.Y_2 showState;

    public AccountCheckCoroutine(AiHomeViewModel homeViewModel, Y.Y_2 showState, Continuation continuation) {
        super(2, continuation);
        this.homeViewModel = homeViewModel;
        this.showState = showState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AccountCheckCoroutine(this.homeViewModel, this.showState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AccountCheckCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BarcodeWriterBase.throwIfFailure(obj);
        this.homeViewModel.getAppEventsHelper().logEvent(CollectionsKt.listOf(AnalyticsProvider.Firebase), false, "path_ai_account");
        // Runs after the log call, so the event is recorded before showState changes.
        this.showState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
