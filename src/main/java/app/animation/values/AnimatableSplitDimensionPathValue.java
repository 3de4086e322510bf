/*
 * Combines two path value factories into one animatable value that animates the two dimensions
 * separately. createAnimatableValue builds a PathKeyframeAnimation from each factory and joins
 * them in a SplitPathAnimation. The value counts as static only when both halves are static.
 */
package app.animation.values;

import keyframes.BaseAnimation;
import keyframes.PathKeyframeAnimation;
import keyframes.SplitPathAnimation;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final PathValueFactory first;
    public final PathValueFactory second;

    public AnimatableSplitDimensionPathValue(PathValueFactory pathValueFactory, PathValueFactory pathValueFactory2) {
        this.first = pathValueFactory;
        this.second = pathValueFactory2;
    }

    @Override // app.animation.values.AnimatableValue
    public final BaseAnimation createAnimatableValue() {
        // The casts hold because PathValueFactory.createAnimatableValue always returns a
        // PathKeyframeAnimation; the first factory's animation is passed first.
        return new SplitPathAnimation((PathKeyframeAnimation) this.first.createAnimatableValue(), (PathKeyframeAnimation) this.second.createAnimatableValue());
    }

    @Override // app.animation.values.AnimatableValue
    public final List getKeyframes() {
        // A split value has no single keyframe list of its own, so any caller must go through
        // createAnimatableValue instead.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // app.animation.values.AnimatableValue
    public final boolean isStatic() {
        return this.first.isStatic() && this.second.isStatic();
    }
}
