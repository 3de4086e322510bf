/*
 * Function that yields the non-negative gap between two optional Integer bounds, returned boxed as
 * an Integer.
 */
package app.ui.buttons;

import kotlin.jvm.functions.Function0;

public final class IntervalLength implements Function0 {
    /**
     * Both mode branches compute the same result; mode only chooses which copy runs.
     */
    public final int mode;
    public final Integer start;
    public final Integer end;

    public IntervalLength(int mode, Integer start, Integer end) {
        this.mode = mode;
        this.start = start;
        this.end = end;
    }

    // Returns end - start, or 0 when either bound is missing or the difference is negative.
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Integer start = this.start;
                if (start == null) {
                    return 0;
                }
                Integer end = this.end;
                if (end == null) {
                    return 0;
                }
                // Both bounds are non-null by this point. For example, start 3 and end 10 give 7,
                // while start 10 and end 3 give -7, which is clamped to 0.
                int diff = end - start;
                if (diff < 0) {
                    return 0;
                }
                return diff;
            }
            default: {
                Integer startLength = this.start;
                if (startLength == null) {
                    return 0;
                }
                Integer endLength = this.end;
                if (endLength == null) {
                    return 0;
                }
                int lengthDiff = endLength - startLength;
                if (lengthDiff < 0) {
                    return 0;
                }
                return lengthDiff;
            }
        }
    }
}
