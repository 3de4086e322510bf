/*
 * Builds one of several keyframe animation types from a keyframe list. The kind passed at
 * construction picks the animation class and its mode argument.
 */
package app.animation.values;

import app.player.PlayerBase;

import keyframes.BaseAnimation;
import keyframes.ConsentRetryAction;
import keyframes.ListWrapper;
import keyframes.SettingsScreen;

import java.util.List;

public final class AnimatableValueFactory extends PlayerBase {
    public final int kind;

    public AnimatableValueFactory(List keyframes, int kind) {
        // The keyframe list becomes the base class payload that createAnimatableValue later casts
        // back to List.
        super(keyframes, 8);
        this.kind = kind;
    }

    @Override
    public final BaseAnimation createAnimatableValue() {
        // For example, kind 2 gives a SettingsScreen with mode 1, and kind 4 gives a
        // ConsentRetryAction with mode 2.
        switch (this.kind) {
            case 0:
                return new SettingsScreen((List) this.payload, 0);
            case 1:
                return new ConsentRetryAction((List) this.payload, 0);
            case 2:
                return new SettingsScreen((List) this.payload, 1);
            case 3:
                return new ConsentRetryAction((List) this.payload, 1);
            case 4:
                return new ConsentRetryAction((List) this.payload, 2);
            case 5:
                return new ListWrapper((List) this.payload);
            // Every kind outside 0 to 5, including negative values, falls through to a
            // SettingsScreen with mode 2.
            default:
                return new SettingsScreen((List) this.payload, 2);
        }
    }
}
