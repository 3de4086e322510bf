/*
 * Tracks playback of a Composition along a 0..1 position, held in snapshot states that views and
 * derived values read. advance is called once per frame with the frame time. It turns the elapsed
 * time into a progress delta scaled by direction and moves currentPosition. When the position runs
 * past an end, it wraps around and increases stepIndex, which starts at 1, until the iteration
 * limit is reached. setPosition writes both the raw currentPosition and sliderPosition; getValue
 * exposes sliderPosition, which may be snapped to frame boundaries. Until spec is set, for example
 * by SliderResetAction, advance changes nothing.
 */
package app.compose.loader;

import C.t0_2;

import Y.F_2;
import Y.S0_2;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import app.jobs.Composition;

public final class SliderState implements S0_2 {

    public final ParcelableSnapshotMutableState dragging;
    public final ParcelableSnapshotMutableState lastFrameTime;

    public final F_2 direction;
    public final ParcelableSnapshotMutableState currentPosition;
    public final ParcelableSnapshotMutableState sliderPosition;
    public final ParcelableSnapshotMutableState spec;

    public final ParcelableSnapshotMutableState stepCount;
    public final F_2 maxValueState;
    public final ParcelableSnapshotMutableState pendingTarget;

    public final t0_2 mutatorMutex;

    public final ParcelableSnapshotMutableState scale;
    public final ParcelableSnapshotMutableState isAnimating;
    public final ParcelableSnapshotMutableState stepIndex;
    public final ParcelableSnapshotMutableState snapToSteps;


    public SliderState() {
        Boolean bool = Boolean.FALSE;
        this.dragging = Y.d_2.J(bool);
        Integer num = 1;
        this.stepIndex = Y.d_2.J(num);
        this.stepCount = Y.d_2.J(num);
        this.isAnimating = Y.d_2.J(bool);
        this.pendingTarget = Y.d_2.J(null);
        this.scale = Y.d_2.J(Float.valueOf(1.0f));
        this.snapToSteps = Y.d_2.J(bool);
        this.direction = Y.d_2.C(new SliderDerivedValue(this, 1));
        this.spec = Y.d_2.J(null);
        Float f = 0.0f;
        this.currentPosition = Y.d_2.J(f);
        this.sliderPosition = Y.d_2.J(f);
        this.lastFrameTime = Y.d_2.J(Long.MIN_VALUE);
        this.maxValueState = Y.d_2.C(new SliderDerivedValue(this, 0));
        Y.d_2.C(new SliderDerivedValue(this, 2));
        this.mutatorMutex = new t0_2();
    }

    /**
     * Returns true while playback should go on and false once the iteration limit is reached; with
     * no spec it returns true at once and leaves the frame time untouched.
     */
    public static final boolean advance(SliderState sliderState, int iterations, long frameTimeNanos) {
        Composition composition = (Composition) sliderState.spec.getValue();
        if (composition == null) {
            return true;
        }

        boolean running = true;

        // The first frame after a reset, when lastFrameTime is Long.MIN_VALUE, counts as zero
        // elapsed time; every call with a spec stores the new frame time, so the next delta is
        // measured from this frame.
        long lastFrame = ((Number) sliderState.lastFrameTime.getValue()).longValue();
        long elapsedNanos = 0;
        if (lastFrame != Long.MIN_VALUE) {
            elapsedNanos = frameTimeNanos - ((Number) sliderState.lastFrameTime.getValue()).longValue();
        }
        sliderState.lastFrameTime.setValue(frameTimeNanos);

        // A pending target that is set fails the cast.
        if (sliderState.pendingTarget.getValue() != null) {
            throw new ClassCastException();
        }

        if (sliderState.pendingTarget.getValue() != null) {
            throw new ClassCastException();
        }

        // Elapsed nanoseconds become whole milliseconds by integer division, so 1,999,999 ns
        // counts as 1 ms; the result is then divided by the composition's duration to give the
        // fraction of one pass.
        float progressDelta = (float) ((elapsedNanos / 1000000) / composition.getDuration());
        float delta = ((Number) sliderState.direction.getValue()).floatValue() * progressDelta;

        float speed = ((Number) sliderState.direction.getValue()).floatValue();
        ParcelableSnapshotMutableState position = sliderState.currentPosition;
        float current = ((Number) position.getValue()).floatValue();

        // overflow is how far the unclamped new position goes past the end it is moving toward.
        // For example, with speed positive, current 0.9 and delta 0.25 it is 0.15; with speed
        // negative, position 0.1 and delta -0.3 it is 0.2. A negative overflow means the position
        // stays in range.
        float overflow;
        if (speed < 0.0f) {
            overflow = 0.0f - (((Number) position.getValue()).floatValue() + delta);
        } else {
            overflow = (current + delta) - 1.0f;
        }
        if (overflow < 0.0f) {
            sliderState.setPosition(zk.q_2.f(((Number) position.getValue()).floatValue(), 0.0f, 1.0f) + delta);
        } else {
            // Each whole unit of overflow is one extra pass: overflow 2.3 gives wraps 2, steps 3
            // and remainder 0.3, so three iterations are used up.
            int wraps = (int) (overflow / 1.0f);

            int steps = wraps + 1;
            int step = sliderState.getStepIndex();
            // If these passes would go beyond the iteration count, playback stops at the maximum
            // value on the final step. Otherwise stepIndex advances and the position restarts from
            // the near end plus the remainder, or 1 minus the remainder when moving backwards.
            if (step + steps > iterations) {
                sliderState.setPosition(sliderState.getMaxValue());
                sliderState.setStepIndex(iterations);
                running = false;
            } else {
                sliderState.setStepIndex(sliderState.getStepIndex() + steps);
                float remainder = overflow - (wraps * 1.0f);
                sliderState.setPosition(((Number) sliderState.direction.getValue()).floatValue() < 0.0f ? 1.0f - remainder : 0.0f + remainder);
            }
        }
        return running;
    }

    public static final void setDragging(SliderState sliderState, boolean dragging) {
        sliderState.dragging.setValue(Boolean.valueOf(dragging));
    }

    public final float getMaxValue() {
        return ((Number) this.maxValueState.getValue()).floatValue();
    }

    public final int getStepIndex() {
        return ((Number) this.stepIndex.getValue()).intValue();
    }

    public final void setStepIndex(int i) {
        this.stepIndex.setValue(i);
    }

    @Override
    public final Object getValue() {
        return Float.valueOf(((Number) this.sliderPosition.getValue()).floatValue());
    }

    /**
     * currentPosition always keeps the unsnapped value. Only when snapToSteps is on and a spec
     * exists is sliderPosition reduced by its remainder modulo 1 / frameRate.
     */
    public final void setPosition(float snappedPosition) {
        this.currentPosition.setValue(snappedPosition);
        if (((Boolean) this.snapToSteps.getValue()).booleanValue()) {
            Composition composition = (Composition) this.spec.getValue();
            if (composition != null) {
                snappedPosition -= snappedPosition % (1 / composition.frameRate);
            }
        }
        this.sliderPosition.setValue(snappedPosition);
    }
}
