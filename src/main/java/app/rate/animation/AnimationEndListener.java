package app.rate.animation;

import Dk.L_2;
import Dk.X_2;

import android.view.animation.Animation;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.B_2;
import androidx.lifecycle.p0_2;

import com.landetor.classes.ui.customview.PopUpMenu;
import com.landetor.common.ui.custom.views.rate.CustomRateStar;

/**
 * Serves two views. Variant 0 needs onEnd to be a CustomRateStar, and any other variant needs a
 * PopUpMenu, or the cast throws.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final int variant;
    public final ConstraintLayout onEnd;

    public AnimationEndListener(ConstraintLayout constraintLayout, int i) {
        this.variant = i;
        this.onEnd = constraintLayout;
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        switch (this.variant) {
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.variant) {
            case 0:
                CustomRateStar customRateStar = (CustomRateStar) this.onEnd;
                Integer num = customRateStar.position;
                // Only the star at position 4 starts the delayed coroutine. A null or other
                // position ends quietly.
                if (num != null && num.intValue() == 4) {
                    B_2 scope = p0_2.j(customRateStar);
                    Kk.e_2 dispatcher = X_2.a;
                    // The launched job is stored on the star through setRotateAnimJob.
                    customRateStar.setRotateAnimJob(L_2.G(scope, Kk.d_2.c, null, new RateStarDelayCoroutine(customRateStar, null), 2));
                    return;
                }
                return;
            default:
                ((PopUpMenu) this.onEnd).setVisibility(4);
                return;
        }
    }
}
