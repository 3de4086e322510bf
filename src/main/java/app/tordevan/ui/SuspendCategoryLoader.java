/*
 * A coroutine body that, when run in a CoroutineScope, hands four IdleState values to the view
 * model's setAsTypeFlow one after another: RINGTONE, ALARM, NOTIFICATION, then CONTACT. It
 * contains no suspension point, so the whole sequence completes within a single resume and ends
 * with Unit.
 */
package app.tordevan.ui;

import ai.generator.TordeVanViewModel;

import app.render.util.BarcodeWriterBase;
import app.ringtone.IdleState;
import com.landetor.core.download.SetAsType;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SuspendCategoryLoader extends SuspendLambda implements Function2 {
    public final TordeVanViewModel viewModel;

    public SuspendCategoryLoader(TordeVanViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object o, Continuation<?> $completion) {
        // Builds a fresh instance for each launch, sharing only the view model, so every run
        // starts from the top.
        return new SuspendCategoryLoader(this.viewModel, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Starts the body at once with Unit as the resume value. The scope argument is cast but
        // not kept.
        return ((SuspendCategoryLoader) this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IdleState ringTone;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before anything reaches the flow.
        BarcodeWriterBase.throwIfFailure($result);
        Gk.B0_2 stateFlow = this.viewModel.setAsTypeFlow;
        ringTone = new IdleState(SetAsType.RINGTONE);
        // Emits each set-as type in turn
        stateFlow.k(null, ringTone);
        // The four calls run in this fixed order, so CONTACT is always the last value passed in.
        stateFlow.k(null, new IdleState(SetAsType.ALARM));
        stateFlow.k(null, new IdleState(SetAsType.NOTIFICATION));
        stateFlow.k(null, new IdleState(SetAsType.CONTACT));
        return Unit.INSTANCE;
    }
}
