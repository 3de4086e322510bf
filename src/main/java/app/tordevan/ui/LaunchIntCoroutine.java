/*
 * Launches, in the captured scope, a SetIntValueCoroutine that writes the captured int into
 * valueState. Calling invoke therefore schedules the update rather than making it directly, and
 * each call starts a new coroutine.
 */
package app.tordevan.ui;

import app.bridge.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchIntCoroutine implements Function0 {
    public final Dk.I_2 scope;

    public final Y.Y_2 valueState;

    public final int value;

    public LaunchIntCoroutine(Dk.I_2 scope, Y.Y_2 valueState, int value) {
        this.scope = scope;
        this.valueState = valueState;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        CoroutineLauncher.launch(this.scope, null, null, new SetIntValueCoroutine(this.value, this.valueState, null), 3);
        return Unit.INSTANCE;
    }
}
