/*
 * Callable that defers one ResultSource method until call, choosing it by a selector fixed at
 * construction.
 */
package belnofen.internal;

import ads_mobile_sdk.ResultSource;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final int selector;

    public final ResultSource source;

    public ResultCallable(ResultSource source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object call() {
        // 0 picks primaryResult, 1 secondaryResult, and every other value, negatives included,
        // fallbackResult.
        switch (this.selector) {
            case 0: return this.source.primaryResult();
            case 1: return this.source.secondaryResult();
            default: return this.source.fallbackResult();
        }
    }
}
