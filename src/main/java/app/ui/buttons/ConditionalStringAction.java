/*
 * Passes the current String in textState to onValue. In mode 0 it does so only while flagState
 * holds false; in any other mode it first clears flagState to false.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalStringAction implements Function0 {
    public final int mode;
    public final Function1 onValue;
    public final Y.Y_2 flagState;
    public final Y.Y_2 textState;
    public ConditionalStringAction(Function1 onValue, Y.Y_2 flagState, Y.Y_2 textState, int mode) {
        this.mode = mode;
        this.onValue = onValue;
        this.flagState = flagState;
        this.textState = textState;
    }
    @Override public Object invoke() {
        Object obj = null;
        switch (this.mode) {
            case 0:
                if (!(Boolean) flagState.getValue()) {
                    // The text is read when the action is invoked, not when it is built, so
                    // onValue gets the value held at click time.
                    String value = (String) textState.getValue();
                    onValue.invoke(value);
                }
                obj = Unit.INSTANCE;
                break;
            default:
                // Clearing comes before the callback, so onValue already sees flagState as false.
                flagState.setValue(Boolean.valueOf(false));
                String value = (String) textState.getValue();
                onValue.invoke(value);
                obj = Unit.INSTANCE;
                break;
        }
        return obj;
    }
}
