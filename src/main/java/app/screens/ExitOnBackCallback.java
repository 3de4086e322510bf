/*
 * Back-press callback whose behavior is chosen by kind: kind 0 hands Boolean.TRUE to
 * PremiumViewModel.exitPaywallLiveData through j, and every other kind returns without acting.
 */
package app.screens;

import activity.OnBackPressedCallback;
import app.ui.premium.PremiumViewModel;

public final class ExitOnBackCallback extends OnBackPressedCallback {
    public final int kind;

    public ExitOnBackCallback(boolean enabled, int kind) {
        super(enabled);
        this.kind = kind;
    }

    private final void noOp() {}

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                PremiumViewModel.exitPaywallLiveData.j(Boolean.TRUE);
                return;
            default:
                return;
        }
    }
}
