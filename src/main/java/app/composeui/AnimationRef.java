/*
 * Immutable pair of a Lottie b_2 value and an int frame, both set in the constructor.
 */
package app.composeui;

public final class AnimationRef {
    public final com.airbnb.lottie.b_2 composition;
    public final int frame;

    public AnimationRef(com.airbnb.lottie.b_2 composition, int frame) {
        this.frame = frame;
        this.composition = composition;
    }
}
