/*
 * Reports, on each invoke, whether count is positive while flag is false, boxed as a Boolean.
 */
package app.tordevan.ui;

import kotlin.jvm.functions.Function0;

public final class PendingCountCheck implements Function0 {
    public final int count;
    public final boolean flag;

    public PendingCountCheck(int count, boolean flag) {
        this.count = count;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        return count > 0 && !flag;
    }
}
