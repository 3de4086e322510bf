/*
 * A coroutine body that reads one song's stored progress value from the music service, multiplies
 * it by a fixed scale and hands the product to a snapshot float state. create copies the four
 * captured values into a fresh instance bound to a new continuation, and invoke builds that
 * instance and runs invokeSuspend once with Unit. The body has no suspension point, so each run
 * finishes within that single call.
 */
package app.tordevan.ui;

import ai.generator.MusicViewModel;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import app.render.util.BarcodeWriterBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FloatStateUpdater extends SuspendLambda implements Function2 {
    public final MusicViewModel playerController;
    public final String songId;
    public final float scale;
    public final ParcelableSnapshotMutableFloatState progressState;

    public FloatStateUpdater(MusicViewModel playerController, String songId, float scale, ParcelableSnapshotMutableFloatState progressState, Continuation continuation) {
        super(2, continuation);
        this.playerController = playerController;
        this.songId = songId;
        this.scale = scale;
        this.progressState = progressState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        float scale = this.scale;
        ParcelableSnapshotMutableFloatState progressState = this.progressState;
        return new FloatStateUpdater(playerController, songId, scale, progressState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast to Dk.I_2; create ignores it and the body never uses it.
        return ((FloatStateUpdater) create((Dk.I_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The resumed result is checked before any state is read.
        BarcodeWriterBase.throwIfFailure(result);
        Float rawScale = (Float) playerController.getMusicService().progressById.get(songId);
        // A missing entry for songId counts as 0, so the state gets 0 whatever the scale; a stored
        // 0.5 with scale 100 gives 50.
        float scaledValue = (rawScale != null ? rawScale.floatValue() : 0.0F) * scale;
        progressState.j(scaledValue);
        return Unit.INSTANCE;
    }
}
