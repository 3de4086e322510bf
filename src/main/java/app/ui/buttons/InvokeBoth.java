/*
 * Function that runs first and then second and returns Unit; ActionButtonContent keeps one
 * instance per pair of callbacks.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeBoth implements Function0 {
    /**
     * Both branches are identical, so mode does not change behavior.
     */
    public final int mode;
    public final Function0 first;
    public final Function0 second;

    public InvokeBoth(Function0 first, Function0 second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                // If first throws, second is not invoked and the exception propagates.
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.first.invoke();
                this.second.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
