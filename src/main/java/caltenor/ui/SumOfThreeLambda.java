package caltenor.ui;

import kotlin.jvm.functions.Function0;

/**
 * Lambda that returns the sum of three integer states.
 */
public final class SumOfThreeLambda implements Function0 {

    /**
     * Kind is stored but does not affect the result.
     */
    public final int kind;
    public final androidx.compose.runtime.State firstState; // first integer state
    public final androidx.compose.runtime.State secondState; // second integer state
    public final androidx.compose.runtime.State thirdState; // third integer state

    public SumOfThreeLambda(androidx.compose.runtime.State firstState, androidx.compose.runtime.State secondState, androidx.compose.runtime.State thirdState, int kind) {
        this.kind = kind;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    /**
     * Computes and returns the sum of the three captured integer states.
     *
     * @return the sum of the three integer states as a boxed Object
     */
    @Override
    public final Object invoke() {

        int firstCount = ((Number) this.firstState.getValue()).intValue();
        int secondCount = ((Number) this.secondState.getValue()).intValue();
        // Int addition wraps on overflow. For example, 2 + 3 + 4 gives 9, but Integer.MAX_VALUE +
        // 1 + 0 gives Integer.MIN_VALUE. Each state must hold a Number, or the cast throws.
        return Integer.valueOf(
                firstCount + secondCount + ((Number) this.thirdState.getValue()).intValue()
        );
    }
}
