/*
 * Builds a PathKeyframeAnimation from the keyframe list kept in the base class payload.
 */
package app.animation.values;

import app.player.PlayerBase;

import keyframes.BaseAnimation;
import keyframes.PathKeyframeAnimation;

import java.util.List;

public final class PathValueFactory extends PlayerBase {
    @Override
    public final BaseAnimation createAnimatableValue() {
        // The payload must hold a List, or this cast throws ClassCastException.
        return new PathKeyframeAnimation((List) this.payload);
    }

    public PathValueFactory(Object obj, int i) {
        super(obj, i);
    }
}
