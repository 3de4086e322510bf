/*
 * Acts only when flagState holds true: it clears the flag, runs onAccept and hands a new
 * ConditionalActionRunner2 on the same flagState to Dk.L_2.G in scope. When the flag is false it
 * does nothing.
 */
package app.ui.buttons;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs the action once while the flag is set, then launches a coroutine that handles the flag again. */
public final class SetFlagAndLaunch implements Function0 {
    public final int mode;
    public final Function0 onAccept;
    public final sj.a_2 scope;
    public final Y.Y_2 flagState;
    public SetFlagAndLaunch(Function0 onAccept, sj.a_2 scope, Y.Y_2 flagState, int mode) {
        this.mode = mode;
        this.onAccept = onAccept;
        this.scope = scope;
        this.flagState = flagState;
    }
    @Override public Object invoke() {
        // Both branches take the same steps, so mode does not change the outcome.
        switch (this.mode) {
            case 0:
                if ((Boolean) flagState.getValue()) {
                    // Clearing before onAccept means that a second invoke, even one made from
                    // inside onAccept, finds false and skips until the flag is set again.
                    flagState.setValue(Boolean.valueOf(false));
                    onAccept.invoke();
                    Dk.L_2.G(scope, null, null, new ConditionalActionRunner2(flagState, null), 3);
                }
                break;
            default:
                if ((Boolean) flagState.getValue()) {
                    flagState.setValue(Boolean.valueOf(false));
                    onAccept.invoke();
                    Dk.L_2.G(scope, null, null, new ConditionalActionRunner2(flagState, null), 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
