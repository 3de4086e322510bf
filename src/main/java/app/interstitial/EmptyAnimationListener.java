/*
 * Implements all three Animation.AnimationListener callbacks with empty bodies, so attaching it
 * makes an animation's start, end and repeat events have no effect.
 */
package app.interstitial;

import android.view.animation.Animation;

/** Animation listener that ignores all callbacks. */
public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
