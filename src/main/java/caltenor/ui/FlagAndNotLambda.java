package caltenor.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lambda over two boolean states: either checks that the first is set and the second is not,
 * or sets the first and clears the second.
 */
public final class FlagAndNotLambda implements Function0 {

    /**
     * Kind 0 reads both states, and any other value writes them. Kind never changes after
     * construction.
     */
    public final int kind;
    public final Y.Y_2 firstState;
    public final Y.Y_2 secondState;

    public FlagAndNotLambda(Y.Y_2 state, Y.Y_2 state2, int i) {
        this.kind = i;
        this.firstState = state;
        this.secondState = state2;
    }

    /**
     * Kind 0 returns {@code true} if the first state is set and the second is not;
     * any other kind sets the first state and clears the second.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Both states must hold non-null Booleans, or unboxing throws a
                // NullPointerException.
                return (Boolean) firstState.getValue() && !(Boolean) secondState.getValue();
            default:
                {
                    // After this write, a kind 0 lambda over the same two states returns true.
                    firstState.setValue(Boolean.TRUE);
                    secondState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
        }
    }
}
