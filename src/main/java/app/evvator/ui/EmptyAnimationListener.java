/*
 * Implements Animation.AnimationListener with all three callbacks empty, so attaching it has no
 * effect at animation start, repeat or end.
 */
package app.evvator.ui;

import android.view.animation.Animation;

public final class EmptyAnimationListener implements Animation.AnimationListener {
    @Override
    public final void onAnimationEnd(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
