/*
 * Coroutine body that moves the holder's loop state to Loop when the captured flag is true and to
 * Outro when it is false. create copies the flag and holder into a new instance for each
 * continuation, and invoke runs that copy with Unit.
 */
package app.tordevan.ui;

import ai.player.LoopStateHolder;
import app.render.util.BarcodeWriterBase;
import app.ui.buttons.LoopPhase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class LoopStateUpdater extends mk.i_2 implements Function2 {
    public final boolean loop;
    public final LoopStateHolder state;

    public LoopStateUpdater(boolean isLoop, LoopStateHolder state, Continuation continuation) {
        super(2, continuation);

        this.loop = isLoop;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoopStateUpdater(this.loop, this.state, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((LoopStateUpdater) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BarcodeWriterBase.throwIfFailure(obj);
        // The flag is fixed at construction, so a given instance writes the same phase every time
        // it runs.
        if (this.loop) {
            this.state.loopState.setValue(LoopPhase.Loop);
        } else {
            this.state.loopState.setValue(LoopPhase.Outro);
        }
        return Unit.INSTANCE;
    }
}
