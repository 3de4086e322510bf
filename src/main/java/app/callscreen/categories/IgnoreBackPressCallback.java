package app.callscreen.categories;

import g.q_2;

/**
 * Back-press callback whose handler does nothing.
 */
public final class IgnoreBackPressCallback extends q_2 {
    public IgnoreBackPressCallback(boolean enabled) {
        super(enabled);
    }

    /**
     * While enabled, a back press reaching this callback is consumed silently.
     */
    @Override
    public final void handleOnBackPressed() {
    }
}
