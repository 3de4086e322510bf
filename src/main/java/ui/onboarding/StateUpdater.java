/*
 * A Function0 whose behaviour is chosen by classId, with one MutableState shared by every case.
 * Ids 0 to 2 write the state (set true, set 1, increment) and return Unit. Id 3, id 4, id 5 and
 * any other id read the state and return a value derived from it.
 */
package ui.onboarding;

import runtime.MutableState;

import counters.CounterState;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.d_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0 {
    public final int classId;
    public final MutableState state;

    public StateUpdater(int classId, MutableState state) {
        this.classId = classId;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(1);
                return Unit.INSTANCE;
            case 2: {
                MutableState mutableState = this.state;
                // This reads and then writes, so the value must already be a Number; 4 becomes 5.
                mutableState.setValue(Integer.valueOf(((Number) mutableState.getValue()).intValue() + 1));
                return Unit.INSTANCE;
            }
            case 3: {
                f_2 renderState = (f_2) this.state.getValue();
                d_2 renderStateValue = null;
                if (renderState instanceof d_2) {
                    renderStateValue = (d_2) renderState;
                }
                // Any other f_2 value, including null, yields 0.
                return renderStateValue != null ? renderStateValue.a : 0;
            }
            case 4:
                return new CounterState(((CounterState) this.state.getValue()).value);
            case 5:
                return (Boolean) this.state.getValue();
            default:
                // Every id above 5 lands here and needs a Number state, which is returned as a
                // Float.
                return Float.valueOf(((Number) this.state.getValue()).floatValue());
        }
    }
}
