package caltenor.ui;

import ai.generator.MusicViewModel;
import ai.generator.MyWorksViewModel;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/**
 * Cleanup run on dispose, chosen by kind: 0 clears a boolean state, 1 and 2 stop a view
 * model's music service, and any other value runs a callback.
 */
public final class DisposableAction implements DisposableEffectResult {
    // Selects what is released on dispose
    public final int kind;
    /**
     * Its type must match kind, or dispose throws ClassCastException.
     */
    public final Object target;

    public DisposableAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return;
            case 1:
                ((MusicViewModel) this.target).getMusicService().stop();
                return;
            case 2:
                ((MyWorksViewModel) this.target).getMusicService().stop();
                return;
            default:
                ((Function0) this.target).invoke();
                return;
        }
    }
}
