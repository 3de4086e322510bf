/*
 * Contract for values that expose keyframes, report whether they are static, and build an
 * animation.
 */
package app.animation.values;

import keyframes.BaseAnimation;

import java.util.List;

public interface AnimatableValue {
    BaseAnimation createAnimatableValue();

    List getKeyframes();

    boolean isStatic();
}
