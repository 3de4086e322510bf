/*
 * Runs a captured action and sets a boolean state holder to false, with the kind choosing the
 * order of the two steps and whether the current value gates the action. Kinds 0 and 1 clear the
 * flag first, kind 2 clears it after the action, and the remaining kinds act only when the flag is
 * true.
 */
package app.tordevan.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final Function0 action;
    public final Y.Y_2 visibleState;

    public ResetFlagAction(Function0 action, Y.Y_2 visibleState, int kind) {
        this.kind = kind;
        this.action = action;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.visibleState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.visibleState.setValue(Boolean.FALSE);
                this.action.invoke();
                return Unit.INSTANCE;
            // The action runs first here, so if it throws, the state is never set to false and
            // keeps its previous value.
            case 2:
                this.action.invoke();
                this.visibleState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3: {
                // Runs the action only while the flag is still set
                Y.Y_2 showDialog = this.visibleState;
                // Clearing the flag before invoking means the action runs at most once per true
                // value: a second call skips it until something sets the flag to true again. A
                // null value fails unboxing with NullPointerException.
                if ((Boolean) showDialog.getValue()) {
                    showDialog.setValue(Boolean.FALSE);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Y.Y_2 showDialog = this.visibleState;
                if ((Boolean) showDialog.getValue()) {
                    showDialog.setValue(Boolean.FALSE);
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
