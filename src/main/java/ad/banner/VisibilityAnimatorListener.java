/*
 * Reacts to the end of an animation on an OptionsViewHolder; start, repeat and cancel do nothing
 * in any mode. Mode 0 hides the holder's content and overlay views once the animation ends. Any
 * other mode hides only those leading and trailing buttons that are enabled. The holder and mode
 * are fixed at construction, so one instance serves one animation role.
 */
package ad.banner;

import android.animation.Animator;

public final class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final OptionsViewHolder holder;

    private void measureContent(Animator animation) {
    }

    private void notifyListeners(Animator animation) {
    }

    private void resetState(Animator animation) {
    }

    private void onStateChanged(Animator animation) {
    }

    private void dispatchUpdate(Animator animation) {
    }

    private void applyLayout(Animator animation) {
    }

    public VisibilityAnimatorListener(OptionsViewHolder holder, int n2) {
        this.mode = n2;
        this.holder = holder;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animation) {
        // No cancel handling is needed, because Animator calls onAnimationEnd after
        // onAnimationCancel, so a cancelled animation still reaches the hiding code.
        switch (this.mode) {
            case 0: 
            case 1: {
                break;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animation) {
        switch (this.mode) {
            case 0: {
                OptionsViewHolder optionsViewHolder = this.holder;
                // Visibility 8 is View.GONE, so both views leave the layout as well as the screen
                // after the animation finishes.
                optionsViewHolder.contentView.setVisibility(8);
                optionsViewHolder.overlayView.setVisibility(8);
                break;
            }
            default: {
                OptionsViewHolder optionsViewHolder = this.holder;
                // A disabled button keeps whatever visibility it already has; only enabled buttons
                // are set to GONE.
                if (optionsViewHolder.leadingButton.isEnabled()) {
                    optionsViewHolder.leadingButton.setVisibility(8);
                }
                if (optionsViewHolder.trailingButton.isEnabled()) {
                    optionsViewHolder.trailingButton.setVisibility(8);
                }
                break;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animation) {
        switch (this.mode) {
            case 0: 
            case 1: {
                break;
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animation) {
        switch (this.mode) {
            case 0: 
            case 1: {
                break;
            }
        }
    }
}
