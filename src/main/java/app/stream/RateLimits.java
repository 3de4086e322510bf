package app.stream;

import app.rates.CategoryUnitResult;

public abstract class RateLimits {
    /**
     * Both rates share the first argument 1000 and differ only in the second.
     */
    public static final CategoryUnitResult fastRate = new CategoryUnitResult(1000, 2);
    public static final CategoryUnitResult slowRate;

    static {
        slowRate = new CategoryUnitResult(1000, 1);
    }
}
