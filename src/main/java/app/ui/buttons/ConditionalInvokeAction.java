/*
 * Runs two actions in an order set by mode, and lets the Boolean held in flag decide whether one
 * of them runs.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvokeAction implements Function0 {
    public final int mode;
    public final Function0 first;
    public final Function0 second;
    public final Y.Y_2 flag;
    public ConditionalInvokeAction(int mode, Y.Y_2 flag, Function0 first, Function0 second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
    @Override public Object invoke() {
        // Mode 0 runs first only when flag holds true, then always runs second. Mode 1 and any
        // other value always run first, then run second only when flag holds true. In those modes
        // flag is read after first runs, so any change first makes to it counts. A null flag value
        // throws on unboxing.
        switch(mode) {
            case 0:
                if ((Boolean) flag.getValue()) {
                    first.invoke();
                }
                second.invoke();
                break;
            case 1:
                first.invoke();
                if ((Boolean) flag.getValue()) {
                    second.invoke();
                }
                break;
            default:
                first.invoke();
                if ((Boolean) flag.getValue()) {
                    second.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
