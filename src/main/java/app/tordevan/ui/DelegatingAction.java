/*
 * Wraps another zero-argument action so it can be handed out as a Function0 that returns Unit.
 * Invoking it runs the wrapped action once, and the stored index plays no part in which code runs.
 */
package app.tordevan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int index;
    public final Function0 action;

    public DelegatingAction(int index, Function0 action) {
        this.index = index;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Every index runs the same action
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
        }
        // Runs for any index, including values outside 0 to 28. An exception from the wrapped
        // action propagates, and Unit is then not returned.
        action.invoke();
        return Unit.INSTANCE;
    }
}
