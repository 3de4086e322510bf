/*
 * Toggles one tempo in a shared selection when enabled, and otherwise only calls onDisabled.
 */
package app.tordevan.ui;

import com.landetor.core.dynamic_features.caltenor.APIConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TempoToggleAction implements Function0 {
    public final boolean enabled;
    public final Function0 onDisabled;
    public final j0.s_2 selectedTempos;
    public final APIConstants.TEMPO tempo;

    public TempoToggleAction(boolean enabled, Function0 onDisabled, j0.s_2 selectedTempos, APIConstants.TEMPO tempo) {
        this.enabled = enabled;
        this.onDisabled = onDisabled;
        this.selectedTempos = selectedTempos;
        this.tempo = tempo;
    }

    @Override
    public final Object invoke() {
        Unit result;
        // A disabled action leaves selectedTempos untouched.
        if (!enabled) {
            onDisabled.invoke();
            result = Unit.INSTANCE;
        } else {
            j0.s_2 selectedTempos = this.selectedTempos;
            APIConstants.TEMPO tempo = this.tempo;
            // Membership decides the step: a present tempo is removed and an absent one added, so
            // two calls in a row restore the original selection, and an empty selection gains the
            // tempo.
            if (selectedTempos.contains(tempo)) {
                selectedTempos.remove(tempo);
            } else {
                selectedTempos.add(tempo);
            }
            result = Unit.INSTANCE;
        }
        return result;
    }
}
